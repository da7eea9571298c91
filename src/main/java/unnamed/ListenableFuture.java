package unnamed;

/**
 * A future that runs listeners once it is done (Guava's ListenableFuture).
 */
public interface ListenableFuture<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
