/*
 * Exception type under lg1 whose three constructors pass a message, a message with a cause, or
 * only a cause straight to the parent.
 */
package unnamed;

public final class ValidationException extends lg1 {
    public ValidationException(String str) {
        super(str);
    }

    public ValidationException(String str, Throwable cause) {
        super(str, cause);
    }

    public ValidationException(Throwable cause) {
        super(cause);
    }
}
