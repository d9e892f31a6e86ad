/*
 * Immutable piece of text with four independent style flags (bold, italic, strike, code), with
 * value equality, hashing and a readable toString built from all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MarkdownRun {

    public final String text;

    public final boolean bold;

    public final boolean italic;

    public final boolean strike;

    public final boolean code;

    /**
     * The getClass() call rejects a null text with a NullPointerException before anything is
     * stored.
     */
    public MarkdownRun(String str, boolean z, boolean z2, boolean z3, boolean z4) {
        str.getClass();
        this.text = str;
        this.bold = z;
        this.italic = z2;
        this.strike = z3;
        this.code = z4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkdownRun)) {
            return false;
        }
        MarkdownRun markdownRun = (MarkdownRun) obj;
        if (!Intrinsics.areEqual(this.text, markdownRun.text)) {
            return false;
        }
        // Negating both sides leaves the comparison unchanged, so this is a plain inequality test
        // on the two bold flags.
        if (!this.bold != !markdownRun.bold) {
            return false;
        }
        if (!this.italic != !markdownRun.italic) {
            return false;
        }
        if (!this.strike != !markdownRun.strike) {
            return false;
        }
        return this.code == markdownRun.code;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.code) + ((((this.text.hashCode() * 31 + Boolean.hashCode(this.bold)) * 31 + Boolean.hashCode(this.italic)) * 31) + Boolean.hashCode(this.strike)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("MarkdownRun(text=");
        stringBuilder.append(text);
        stringBuilder.append(", bold=");
        stringBuilder.append(bold);
        stringBuilder.append(", italic=");
        stringBuilder.append(italic);
        stringBuilder.append(", strike=");
        stringBuilder.append(strike);
        stringBuilder.append(", code=");
        stringBuilder.append(code);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Each set bit keeps a value from markdownRun: 1 the text (otherwise str is used), and 2, 4, 8
     * and 16 bold, italic, strike and code; a flag whose bit is clear becomes true. For example,
     * mask 17 keeps the text and code and turns bold, italic and strike on.
     */
    public static MarkdownRun copy(MarkdownRun markdownRun, String str, int i) {
        if ((i & 1) != 0) {
            str = markdownRun.text;
        }
        boolean z = (i & 2) != 0 ? markdownRun.bold : true;
        boolean z2 = (i & 4) != 0 ? markdownRun.italic : true;
        boolean z3 = (i & 8) != 0 ? markdownRun.strike : true;
        boolean z4 = (i & 16) != 0 ? markdownRun.code : true;
        str.getClass();
        return new MarkdownRun(str, z, z2, z3, z4);
    }
}
