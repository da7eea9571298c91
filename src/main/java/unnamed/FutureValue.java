package unnamed;

/**
 * A future that is complete from the start.
 */
public final class FutureValue extends com.google.common.util.concurrent.AbstractFuture<Object> {

    public FutureValue(Object value) {
        set(value);
    }
}
