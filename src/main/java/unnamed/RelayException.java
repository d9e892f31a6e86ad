/*
 * Exception type carrying only a message, handed to MessageException unchanged.
 */
package unnamed;

public final class RelayException extends MessageException {
    public RelayException(String message) {
        super(message);
    }
}
