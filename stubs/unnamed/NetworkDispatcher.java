// Replacement for the HTTP request library's NetworkDispatcher (not served here).
package unnamed;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

/**
 * Sends the requests of the network queue one at a time and posts the result or the error to
 * the request's listener.
 */
public class NetworkDispatcher extends Thread {

    public final BlockingQueue<Request<?>> networkQueue;
    public final BasicNetwork network;
    public final DiskBasedCache cache;
    public final Handler delivery;
    // Set before interrupt() so the interrupted dispatcher stops instead of waiting again.
    public volatile boolean quit;

    public NetworkDispatcher(BlockingQueue<Request<?>> networkQueue, BasicNetwork network, DiskBasedCache cache, Handler delivery) {
        this.networkQueue = networkQueue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
        // A waiting dispatcher does not keep the process alive.
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            Request<?> request;
            try {
                request = networkQueue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            try {
                request.postResponse(delivery, network.performRequest(request));
            } catch (Exception e) {
                request.postError(delivery, e);
            }
        }
    }
}
