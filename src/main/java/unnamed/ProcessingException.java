/*
 * A CodedException that always carries code 1 along with its message and cause.
 */
package unnamed;

public final class ProcessingException extends CodedException {
    public ProcessingException(String message, Throwable cause) {
        super(1, message, cause);
    }
}
