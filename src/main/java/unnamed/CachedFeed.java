package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One feed mode's timeline as the per-mode cache keeps it (FeedUiUtilsKt.loadFeedForMode stores
 * it, restoreFromCache republishes it; FeedCacheWriter/FeedCacheLoader move it to and from disk):
 * the notes in display order, the notes by id limited to those, the collapsed threads, when it was
 * saved (epoch millis, by the cache's clock), the paging cursor with the ids that failed to load
 * under it (empty without a cursor), and whether it may be served for 7 days instead of 15
 * minutes.
 */
public final class CachedFeed {
    public final List notes;
    public final Map notesById;
    public final Map collapsed;
    public final long savedAt;
    public final String cursor;
    public final Set failed;
    public final boolean hasExtendedTtl;

    public CachedFeed(List notes, Map notesById, Map collapsed, long savedAt, String cursor, Set failed, boolean hasExtendedTtl) {
        this.notes = notes;
        this.notesById = notesById;
        this.collapsed = collapsed;
        this.savedAt = savedAt;
        this.cursor = cursor;
        this.failed = failed;
        this.hasExtendedTtl = hasExtendedTtl;
    }
}
