/*
 * Immutable value of a text with start and end positions, with equality, hashing and a readable
 * form built from all three fields.
 */
package unnamed;

public final class TextRangeQuery {
    public final int start;
    public final int end;
    public final String text;

    /**
     * Arguments come in the order start, text, end; text must not be null, because equals and
     * hashCode call its methods.
     */
    public TextRangeQuery(int start, String text, int end) {
        this.start = start;
        this.end = end;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextRangeQuery)) return false;
        TextRangeQuery q = (TextRangeQuery) other;
        return this.start == q.start && this.end == q.end && this.text.equals(q.text);
    }

    @Override
    public final int hashCode() {
        // For example, start 1 and end 2 give (1*31+2)*31 = 1023, plus text.hashCode().
        return (((Integer.hashCode(this.start) * 31) + Integer.hashCode(this.end)) * 31) + this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "Query(start=" + this.start + ", end=" + this.end + ", text=" + this.text + ")";
    }
}
