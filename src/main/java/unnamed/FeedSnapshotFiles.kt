/*
 * Where the feed's disk snapshot lives and how a read snapshot goes back into the feed
 * (FeedSnapshotSaver writes it, FeedSnapshotRestorer reads it), and the feed modes' disk caches
 * read back (FeedCacheLoader) at the start. No file held these; they are written from those
 * callers and from DiskFeedSnapshot's fields.
 */
package unnamed

import com.jaldafen.service.DiskFeedSnapshot
import com.jaldafen.service.FeedCacheLoader
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The snapshot file of [feed]'s account, feed_snapshot_<key>.json in the app support directory
 * (the name that FeedSnapshotSaver writes); null while the config has no files directory.
 */
fun snapshotFile(feed: FeedRepository): File? {
    val dir = feed.settingsStore.configFlow.value.appSupportDir ?: return null
    return File(dir, "feed_snapshot_" + HashUtils.feedKey(feed) + ".json")
}

/**
 * Puts [disk]'s notes, authors, note stats, query, reacting and new note ids and scroll place
 * back into [feed]. It runs on the main dispatcher; a feed that already holds notes keeps them.
 */
@Suppress("UNCHECKED_CAST")
fun restoreSnapshot(feed: FeedRepository, disk: DiskFeedSnapshot) {
    if (feed.feedNotes.value.isNotEmpty()) return
    feed.feedNotes.value = disk.notes
    feed.feedAuthors.value = disk.authors
    (feed.seenIds as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = disk.stats
    feed.lastQuery = disk.query
    feed.reactingIds.value = disk.reactingIds
    (feed.newNoteIds as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = disk.newNoteIds
    feed.scrollIndex = disk.pageIndex
    feed.scrollOffset = disk.pageSize
}

/**
 * The feed modes' caches that FeedCacheWriter saved for the active account (loadFeedForMode's keys),
 * read by FeedCacheLoader and put into the in-memory cache that restoreFromCache reads, where no
 * entry stands under the key yet; restoreFromCache judges their age as it does any entry's.
 */
@Suppress("UNCHECKED_CAST")
suspend fun restoreModeCaches(feed: FeedRepository) {
    val dir = feed.settingsStore.configFlow.value.appSupportDir ?: return
    val names = ArrayList(FeedDiskCache.MODES.map { FeedUiUtilsKt.buildCacheKey(feed, it) })
    val loaded = withContext(Dispatchers.IO, FeedCacheLoader(null, feed, dir, names) as suspend CoroutineScope.() -> Any?) as List<Pair<String, CachedFeed>>
    val entries = feed.selectionState.cacheEntries as HashMap<String, Any?>
    for ((key, cached) in loaded) entries.putIfAbsent(key, cached)
}
