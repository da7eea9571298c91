// Replacement for the HTTP request library's RequestQueue (not served here).
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Holds the two request queues and the dispatchers that serve them. Application_class creates
 * and starts the dispatchers itself; responses and errors are delivered on the main thread.
 */
public class RequestQueue {

    public final DiskBasedCache cache;
    public final BasicNetwork network;
    public final BlockingQueue<Request<?>> cacheQueue = new LinkedBlockingQueue<>();
    public final BlockingQueue<Request<?>> networkQueue = new LinkedBlockingQueue<>();
    public final Handler delivery = new Handler(Looper.getMainLooper());
    public CacheDispatcher cacheDispatcher;
    public final NetworkDispatcher[] networkDispatchers = new NetworkDispatcher[4];

    public RequestQueue(DiskBasedCache cache, BasicNetwork network) {
        this.cache = cache;
        this.network = network;
    }

    /**
     * A POST, as every request of this app is, is never cached: it goes straight to the network.
     */
    public void add(Request<?> request) {
        networkQueue.add(request);
    }
}
