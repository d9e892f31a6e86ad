/*
 * Owns one TextBuffer; setText overwrites its text and sets its modified flag to true.
 */
package unnamed;

/** Holder for the text buffer. */
public final class TextHolder {
    public final TextBuffer buffer = new TextBuffer((byte) 4, false);
    /** The text last set, as DispatchingLambda2 14 copies it to the clipboard. */
    public String text = "";

    public final void setText(String str) {
        this.text = str;
        TextBuffer textBuffer = this.buffer;
        textBuffer.text = str;
        textBuffer.modified = true;
    }
}
