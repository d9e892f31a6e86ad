/*
 * Checks that a FeedController opened on a reply rebuilds the reply's ancestor chain from notes
 * already in the feed repository's cache, keeps replies in time order with one entry per id, and
 * flags an error when a parent cannot be found. The notes are cached before the controller is
 * built, because the SavedStateHandle's "noteId" selects the note to open and the assertions run
 * straight after construction.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.RelayClientHolder
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeedControllerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val author = "22".repeat(32)

    /**
     * `at` is in seconds and is scaled to the milliseconds that Date takes; each tag is an "e"
     * reference whose fourth field, when present, is the NIP-10 marker ("root" or "reply").
     */
    private fun note(id: String, at: Long, vararg tags: List<String>) = FeedNote(id, author, "text $id", tags.toList(), Date(at * 1000), 1)

    @Test
    fun openingAReplyShowsItsAncestorChainOldestFirstAndKeepsRepliesInTimeOrder() {
        val (config, nostr) = walletTestServices(context)
        // `!!` fails the test at once if the 64-character hex key cannot be encoded as an npub.
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub("11".repeat(32))!!))
        val repository = walletTestFeed(context, config, nostr)
        val root = note("root", 100)
        val middle = note("middle", 200, listOf("e", "root", "", "root"))
        val leaf = note("leaf", 300, listOf("e", "root", "", "root"), listOf("e", "middle", "", "reply"))
        repository.cacheNote(root)
        repository.cacheNote(middle)
        repository.cacheNote(leaf)

        val controller = FeedController(
            SavedStateHandle(mapOf("noteId" to "leaf")), nostr, repository, config,
            FileProviderRef(nostr, RelayClientHolder(config), config, repository, ToastManager()),
            PendingPostManager(context, config), ToastManager(),
        )

        assertEquals("leaf", (controller.rootNote.value as FeedNote).id)
        // The chain is leaf → middle (its "reply" tag) → root (middle's "root" tag), listed oldest
        // first (100, then 200) and without the opened note itself.
        assertEquals(listOf("root", "middle"), (controller.threadNotes.value as List<*>).map { (it as FeedNote).id })
        assertFalse(controller.error.value as Boolean)
        assertTrue(controller.threadLoaded.value as Boolean)

        // The third note reuses the id "leaf" with a later time (999 s), so the expected list
        // holds one "leaf" and then the ascending times 300, 400, 500.
        controller.storeReplies(listOf(note("late", 500, listOf("e", "leaf")), note("early", 400, listOf("e", "leaf")), FeedNote("leaf", author, "edited copy", emptyList(), Date(999_000), 1)))
        assertEquals(listOf("leaf", "early", "late"), (controller.replyNotes.value as List<*>).map { (it as FeedNote).id })
        // The leaf that is kept is the cached one with "text leaf", not the "edited copy" passed
        // in.
        assertEquals("text leaf", ((controller.replyNotes.value as List<*>)[0] as FeedNote).content)

        // A reply whose parent is known nowhere: no chain, and the thread reports the gap.
        controller.openThread(note("orphan", 600, listOf("e", "missing", "", "reply")), true)
        // "missing" was never cached, so no ancestor is found for the orphan.
        assertEquals(emptyList<Any>(), controller.threadNotes.value)
        assertTrue(controller.error.value as Boolean)
    }
}
