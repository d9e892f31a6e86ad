/*
 * A page request: continue from cursor, taking pageSize items.
 */
package unnamed;

/**
 * Holds a page request as a value: two requests are equal, and hash alike, exactly when both
 * cursor and page size match.
 */
public final class LimitState {
    public final long cursor;
    public final int pageSize;

    public LimitState(long cursor, int pageSize) {
        this.cursor = cursor;
        this.pageSize = pageSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LimitState)) return false;
        LimitState state = (LimitState) other;
        return cursor == state.cursor && pageSize == state.pageSize;
    }

    @Override
    public int hashCode() {
        // Multiplies the cursor's hash by 31 and adds the page size; cursor 0 with page size 20
        // gives 0 * 31 + 20 = 20.
        return Long.hashCode(cursor) * 31 + pageSize;
    }
}
