/*
 * The feed cache's disk side: the file a cache key is stored in, and the conversions between the
 * in-memory CachedFeed and the serializable DiskModeCache that FeedCacheWriter writes and
 * FeedCacheLoader reads (both pass the key through fileName, so they meet at the same file).
 * No file held it; it is written from those two callers.
 */
package unnamed

import com.jaldafen.data.model.FeedMode
import com.jaldafen.data.model.FeedNote
import com.jaldafen.service.DiskModeCache

object FeedDiskCache {

    /** The feed modes whose cache may go to disk. */
    @JvmField
    val MODES: Set<FeedMode> = FeedMode.entries.toSet()

    /**
     * The file name for a cache key. Keys hold the npub, "|" and the mode (and a sub-selection),
     * so every character other than letters, digits, '-' and '_' becomes '_'.
     */
    @JvmStatic
    fun fileName(name: String): String = "feed_cache_" + name.replace(Regex("[^A-Za-z0-9_-]"), "_") + ".json"

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toDisk(feed: CachedFeed): DiskModeCache = DiskModeCache(
        feed.notes as List<FeedNote>,
        feed.notesById as Map<String, FeedNote>,
        feed.collapsed as Map<String, Double>,
        feed.savedAt,
        feed.cursor,
        feed.failed as Set<String>,
        feed.hasExtendedTtl,
    )

    @JvmStatic
    fun fromDisk(cache: DiskModeCache): CachedFeed = CachedFeed(
        cache.notes,
        cache.notesById,
        cache.collapsed,
        cache.savedAt,
        cache.cursor,
        cache.failed,
        cache.hasExtendedTtl,
    )
}
