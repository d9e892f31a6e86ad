/*
 * Saves one feed cache with FeedCacheWriter, writes an unreadable file under a second name and
 * leaves a third name unsaved. FeedCacheLoader, given all three names, returns only the readable
 * cache, with its fields intact. The unreadable file is deleted along the way.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.service.FeedCacheLoader
import com.jaldafen.service.FeedCacheWriter
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Keeping the feed on disk between runs: a feed cache that FeedCacheWriter saved comes back through FeedCacheLoader, by name; an unreadable one is dropped. */
@RunWith(RobolectricTestRunner::class)
class FeedCacheLoaderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(context)
    private val feed = walletTestFeed(context, services.first, services.second)
    /**
     * The directory is created up front for the writer and the loader.
     */
    private val dir = File(context.filesDir, "feed-cache").apply { mkdirs() }.path

    @Suppress("UNCHECKED_CAST")
    private suspend fun load(names: List<String>) =
        (FeedCacheLoader(null, feed, dir, ArrayList(names)) as suspend CoroutineScope.() -> Any?).invoke(CoroutineScope(kotlin.coroutines.EmptyCoroutineContext)) as List<Pair<String, CachedFeed>>

    @Test
    fun aSavedFeedComesBackByNameAndUnreadableOrMissingOnesAreSkipped() = runBlocking {
        val note = FeedNote("n1", "ab".repeat(32), "hello", emptyList(), Date(1_700_000_000_000L), 1)
        val saved = CachedFeed(listOf(note), mapOf("n1" to note), mapOf("n1" to 0.5), 1234L, "cursor-1", setOf("x"), true)
        @Suppress("UNCHECKED_CAST")
        (FeedCacheWriter(feed, saved, dir, "npub1me|FOLLOWING", null) as suspend CoroutineScope.() -> Any?).invoke(CoroutineScope(kotlin.coroutines.EmptyCoroutineContext))
        // FeedDiskCache.fileName gives the file the loader reads for POPULAR, which here holds
        // text that isn't a cache.
        val broken = File(dir, FeedDiskCache.fileName("npub1me|POPULAR")).apply { writeText("{not a cache") }

        val loaded = load(listOf("npub1me|POPULAR", "npub1me|FOLLOWING", "npub1me|MEDIA"))

        // Of the three names, only the saved one comes back; the broken one and MEDIA, which was
        // never saved, are skipped.
        assertEquals(listOf("npub1me|FOLLOWING"), loaded.map { it.first })
        val back = loaded.single().second
        assertEquals(listOf(note), back.notes)
        assertEquals("cursor-1", back.cursor)
        assertEquals(1234L, back.savedAt)
        // The unreadable file is removed rather than kept.
        assertFalse(broken.exists())
    }
}
