/*
 * AppException carrying only a message.
 */
package unnamed;

public final class TextError extends AppException {
    public TextError(String str) {
        super(str);
    }
}
