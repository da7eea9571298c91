// Replacement for the HTTP request library's CacheDispatcher (not served here).
package unnamed;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

/**
 * Makes the cache folder. Every request of this app is a POST, which RequestQueue puts straight on
 * the network queue, so nothing ever waits in the cache queue.
 */
public class CacheDispatcher extends Thread {

    public final BlockingQueue<Request<?>> cacheQueue;
    public final BlockingQueue<Request<?>> networkQueue;
    public final DiskBasedCache cache;
    public final Handler delivery;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, DiskBasedCache cache, Handler delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    public void quit() {
        interrupt();
    }

    @Override
    public void run() {
        cache.initialize();
    }
}
