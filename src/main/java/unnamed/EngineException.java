package unnamed;

/**
 * A failed engine call: code names the call (e.g. 2001 init, 2003 close), cause what went wrong.
 */
public class EngineException extends Exception {
    public final int code;

    public EngineException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
