/*
 * A text with a kind and a modified flag; TextHolder overwrites its text and marks it modified.
 */
package unnamed;

public final class TextBuffer {
    public final byte kind;
    public String text;
    public boolean modified;

    public TextBuffer(byte kind, boolean modified) {
        this.kind = kind;
        this.modified = modified;
    }
}
