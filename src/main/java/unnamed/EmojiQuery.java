/*
 * The ':' emoji query that the composer is completing: where the ':' stands in the text (start),
 * what was typed after it (query, at least two characters) and where the cursor is (end). For
 * "hi :sm" with the cursor at 6 it is EmojiQuery(3, "sm", 6).
 */
package unnamed;

public final class EmojiQuery {
    public final int start;
    public final String query;
    public final int end;

    public EmojiQuery(int start, String query, int end) {
        this.start = start;
        this.query = query;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmojiQuery)) {
            return false;
        }
        EmojiQuery other = (EmojiQuery) obj;
        return start == other.start && query.equals(other.query) && end == other.end;
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(start) * 31 + query.hashCode()) * 31 + Integer.hashCode(end);
    }

    @Override
    public final String toString() {
        return "EmojiQuery(start=" + start + ", query=" + query + ", end=" + end + ")";
    }
}
