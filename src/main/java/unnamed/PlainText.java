/*
 * Tag that wraps a plain string. Equality and hash depend only on the text, and toString prints
 * PlainText(text=...).
 */
package unnamed;

public final class PlainText extends Tag {
    public final String text;

    public PlainText(String str) {
        // getClass() throws on null, so text is never null and hashCode cannot fail.
        str.getClass();
        super();
        this.text = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlainText)) {
            return false;
        }
        PlainText plainText = (PlainText) obj;
        if (StringUtils.S(this.text, plainText.text)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return HashUtils.m("PlainText(text=", this.text, ")");
    }
}
