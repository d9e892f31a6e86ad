/*
 * Abstract checked exception whose only state is the message passed on to Exception.
 */
package unnamed;

public abstract class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }
}
