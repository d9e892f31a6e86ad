/*
 * Checks the per-mode feed cache. Leaving GLOBAL stores its notes and the next mode starts empty,
 * and returning restores them. restoreFromCache then judges an entry by its stored timestamp. The
 * test rewrites the cached entry in place with older timestamps to drive both the restore path and
 * the eviction path.
 */
package unnamed

import com.jaldafen.data.model.FeedMode
import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeedUiUtilsKtTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aModesFeedIsCachedOnLeavingRestoredOnReturnAndDroppedOnceStale() {
        val (config, nostr) = walletTestServices(context)
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub("11".repeat(32))!!, globalShowsEveryone = true))
        val repository = walletTestFeed(context, config, nostr)
        repository.setFeedMode(FeedMode.GLOBAL)
        val author = "22".repeat(32)
        repository.feedNotes.value = listOf(
            FeedNote("old", author, "a", emptyList(), Date(1_000_000), 1),
            FeedNote("new", author, "b", emptyList(), Date(2_000_000), 1),
        )

        repository.setFeedMode(FeedMode.ARTICLES)
        assertEquals(emptyList<String>(), repository.feedNotes.value.map { it.id })
        repository.setFeedMode(FeedMode.GLOBAL)
        // Restored notes come back newest first: "new" at 2,000,000 ms precedes "old" at 1,000,000
        // ms, even though they were set in the opposite order.
        assertEquals(listOf("new", "old"), repository.feedNotes.value.map { it.id })

        // The entry's age decides: two minutes old is restored and reported, sixteen minutes old is evicted.
        val key = FeedUiUtilsKt.buildCacheKey(repository, FeedMode.GLOBAL)
        val entries = repository.selectionState.cacheEntries
        val entry = entries[key] as CachedFeed
        // Copies every field of the stored entry except its timestamp, which is moved minutes ×
        // 60,000 ms into the past; for example, aged(2) stamps now minus 120,000.
        fun aged(minutes: Long) = CachedFeed(entry.notes, entry.notesById, entry.collapsed,
            System.currentTimeMillis() - minutes * 60_000, entry.cursor, entry.failed, false)
        entries[key] = aged(2)
        val age = FeedUiUtilsKt.restoreFromCache(repository, FeedMode.GLOBAL)!!
        // The returned value is the entry's age in milliseconds, and the range allows up to a
        // minute between building the entry and restoring it.
        assertTrue(age in 120_000L..180_000L)
        entries[key] = aged(16)
        assertNull(FeedUiUtilsKt.restoreFromCache(repository, FeedMode.GLOBAL))
        // Eviction shows up as the key being removed from the map, not just as a null result.
        assertNull(entries[key])
    }
}
