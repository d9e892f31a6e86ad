/*
 * Checked exception raised with a fixed not-a-whole-GIF message.
 */
package unnamed;

public final class NotWholeGifException extends Exception {
    public NotWholeGifException() {
        super("not a whole GIF");
    }
}
