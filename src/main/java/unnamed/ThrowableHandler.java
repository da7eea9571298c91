package unnamed;

/**
 * Turns a Throwable into a value.
 */
public interface ThrowableHandler {
    Object apply(Throwable throwable);
}
