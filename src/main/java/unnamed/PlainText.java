/*
 * Tag that wraps a plain string. Equality and hash depend only on the text, and toString prints
 * PlainText(text=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlainText extends Tag {
    public final String text;

    public PlainText(String str) {
        // getClass() throws on null, so text is never null and hashCode cannot fail.
        super();
        str.getClass();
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
        if (Intrinsics.areEqual(this.text, plainText.text)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return "PlainText(text=" + this.text + ")";
    }
}
