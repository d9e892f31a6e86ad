/*
 * Holds an immutable pair of packed long values: the indent of the first line and the indent of
 * the lines after it. Equality compares each field through er9.a, and toString renders each field
 * through er9.d.
 */
package unnamed;

public final class TextIndent {

    /**
     * Both indents are UiUtils.packInt(0).
     */
    public static final TextIndent ZERO = new TextIndent(UiUtils.packInt(0), UiUtils.packInt(0));

    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextIndent)) {
            return false;
        }
        TextIndent otherTextIndent = (TextIndent) other;
        long otherFirstLine = otherTextIndent.firstLine;
        if (!er9.a(firstLine, otherFirstLine)) {
            return false;
        }
        long otherRestLine = otherTextIndent.restLine;
        if (!er9.a(restLine, otherRestLine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UnitType[] unitTypes = er9.b;
        // The result is 31 times the hash of firstLine plus the hash of restLine, taken from the
        // raw long bits.
        int result = Long.hashCode(firstLine) * 31;
        return Long.hashCode(restLine) + result;
    }

    @Override
    public final String toString() {
        return TextConcat.concatAll("TextIndent(firstLine=", er9.d(firstLine), ", restLine=", er9.d(restLine), ")");
    }
}
