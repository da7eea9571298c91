package unnamed;

/**
 * A failure inside the library itself.
 */
public class InternalException extends Exception {
}
