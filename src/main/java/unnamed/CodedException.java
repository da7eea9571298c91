package unnamed;

/**
 * An exception with a numeric code.
 */
public class CodedException extends Exception {
    public final int code;

    public CodedException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
