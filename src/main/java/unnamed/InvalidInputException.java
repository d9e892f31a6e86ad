/*
 * Unchecked exception for rejected input; it carries only a message.
 */
package unnamed;

public final class InvalidInputException extends IllegalArgumentException {
    public InvalidInputException(String str) {
        super(str);
    }
}
