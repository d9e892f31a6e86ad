/*
 * AppException carrying only a message, with 0 passed as the second argument.
 */
package unnamed;

public final class TextError extends AppException {
    public TextError(String str) {
        super(str, 0);
    }
}
