/*
 * Three Robolectric tests that use the app's shared service registry and its feed repository. Each
 * test prepares the in-memory feed or the files on disk, then runs MainActivity through
 * withActivity or calls FeedSnapshotRestorer.restore directly. restore returns true only when it
 * applied a snapshot. Files and loaded caches appear after a delay, so the tests poll for up to 5
 * s, and the cache test also idles the main looper on each round.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.MainActivity
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedMode
import com.jaldafen.service.DiskFeedSnapshot
import com.jaldafen.service.DiskModeCache
import android.os.Looper
import java.io.File
import org.robolectric.Shadows.shadowOf
import com.jaldafen.service.FeedSnapshotRestorer
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Keeping the feed on disk between runs: MainActivity's stop saves the feed (FeedSnapshotSaver) to
 * feed_snapshot_<account>.json, and FeedSnapshotRestorer brings it back into an empty feed; an expired
 * snapshot is deleted and an unreadable one is not applied. The feed modes' caches that FeedCacheWriter
 * saved come back into the in-memory cache at the start too (FeedCacheLoader).
 */
@RunWith(RobolectricTestRunner::class)
class FeedSnapshotRestorerTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry

    private val notes = listOf(
        FeedNote("a1".repeat(32), "ab".repeat(32), "the newest", emptyList(), Date(200_000), 1),
        FeedNote("a2".repeat(32), "ab".repeat(32), "an older one", emptyList(), Date(100_000), 1),
    )

    @Test
    fun theFeedSavedAtTheActivitysStopComesBackAtTheNextStart() {
        val feed = registry.feedRepository()
        feed.feedNotes.value = notes
        feed.feedAuthors.value = listOf("ab".repeat(32))
        // scrollIndex is saved along with the notes, and the value 1 is checked after the restore.
        feed.scrollIndex = 1
        // withActivity with an empty body only drives the activity's lifecycle. The file shows up
        // some time later, which is why it is polled below.
        withActivity(MainActivity::class.java) { }

        val file = snapshotFile(feed)
        assertNotNull(file)
        file!!
        val deadline = System.currentTimeMillis() + 5_000
        while (!file.exists() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(file.exists())

        // restore fills only an empty feed, so notes, authors and scroll position are cleared
        // first.
        feed.feedNotes.value = emptyList()
        feed.feedAuthors.value = emptyList()
        feed.scrollIndex = 0
        assertTrue(runBlocking { FeedSnapshotRestorer(feed).restore() })
        assertEquals(notes.map { it.id }, feed.feedNotes.value.map { it.id })
        assertEquals(listOf("ab".repeat(32)), feed.feedAuthors.value)
        assertEquals(1, feed.scrollIndex)
        file.delete()
    }

    @Test
    fun anExpiredSnapshotIsDeletedAndAnUnreadableOneNotApplied() {
        val feed = registry.feedRepository()
        val file = snapshotFile(feed)!!
        file.parentFile!!.mkdirs()
        val eightDaysAgo = System.currentTimeMillis() - 8L * 24 * 3600 * 1000
        val old = DiskFeedSnapshot(notes, emptyList(), emptyMap(), "", emptySet(), emptyMap(), eightDaysAgo, 200, 0, 0)
        // The snapshot is encoded with the feed's own Json instance, so the file is valid and only
        // its age causes it to be rejected.
        file.writeText(feed.feedState.encodeToString(DiskFeedSnapshot.serializer(), old))
        assertFalse(runBlocking { FeedSnapshotRestorer(feed).restore() })
        assertFalse(file.exists())
        assertTrue(feed.feedNotes.value.isEmpty())

        file.writeText("not a snapshot")
        assertFalse(runBlocking { FeedSnapshotRestorer(feed).restore() })
        assertTrue(feed.feedNotes.value.isEmpty())
        file.delete()

        // No file: nothing to restore.
        assertFalse(runBlocking { FeedSnapshotRestorer(feed).restore() })
    }

    @Test
    fun theModesSavedCachesComeBackAtTheStart() {
        val feed = registry.feedRepository()
        // The cache file name is derived from the same key the in-memory map uses, so finding the
        // key shows this file was loaded.
        val key = FeedUiUtilsKt.buildCacheKey(feed, FeedMode.FOLLOWING)
        val dir = feed.settingsStore.configFlow.value.appSupportDir!!
        // A mode cache holding the two notes, their by-id map and the cursor string "cursor" that
        // is checked below.
        val saved = DiskModeCache(notes, notes.associateBy { it.id }, emptyMap(), 1_000L, "cursor", emptySet(), false)
        File(dir, FeedDiskCache.fileName(key)).writeText(feed.feedState.encodeToString(DiskModeCache.serializer(), saved))
        // An unreadable cache is dropped.
        val broken = File(dir, FeedDiskCache.fileName(FeedUiUtilsKt.buildCacheKey(feed, FeedMode.GLOBAL)))
        broken.writeText("not a cache")

        withActivity(MainActivity::class.java) { }
        val entries = feed.selectionState.cacheEntries
        val deadline = System.currentTimeMillis() + 5_000
        // Polls for the key and idles the main looper on each round, so that work posted to it can
        // run.
        while (!entries.containsKey(key) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val entry = entries[key] as CachedFeed
        assertEquals("cursor", entry.cursor)
        assertEquals(notes.map { it.id }, (entry.notes as List<*>).map { (it as FeedNote).id })
        // The unreadable GLOBAL cache file is deleted during the same start.
        assertFalse(broken.exists())
    }
}
