/*
 * Wraps a single boolean built from an int, where any nonzero value means true.
 */
package unnamed;

public final class TextHighlightType {

    public final boolean value;

    public TextHighlightType(int i) {
        this.value = i != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TextHighlightType)) {
            return false;
        }
        return this.value == ((TextHighlightType) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The flag is printed back as 0 or 1, so TextHighlightType(5) shows value=1 and equals
        // TextHighlightType(1).
        return StringUtils2.concatWrapped(this.value ? 1 : 0, "TextHighlightType(value=", ")");
    }
}
