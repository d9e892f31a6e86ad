/*
 * A list's current page: cursor is the timestamp to continue from, null when there is none.
 */
package unnamed;

public final class PagingState {
    public final Long cursor;

    public PagingState(Long cursor) {
        this.cursor = cursor;
    }
}
