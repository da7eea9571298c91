// Replacement for the HTTP request library's CacheDispatcher (not served here).
package unnamed;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

/**
 * Makes the cache folder and passes the requests of the cache queue on to the network queue.
 */
public class CacheDispatcher extends Thread {

    public final BlockingQueue<Request<?>> cacheQueue;
    public final BlockingQueue<Request<?>> networkQueue;
    public final DiskBasedCache cache;
    public final Handler delivery;
    public volatile boolean quit;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, DiskBasedCache cache, Handler delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
        // A waiting dispatcher does not keep the process alive.
        setDaemon(true);
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        cache.initialize();
        while (true) {
            Request<?> request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            networkQueue.add(request);
        }
    }
}
