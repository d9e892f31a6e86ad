package unnamed

import androidx.lifecycle.SavedStateHandle
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.FeedNote
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A thread's notes as they arrive (FeedNoteHandler): a note with its relay is stored among the thread's replies once,
 * and each relay it came from is recorded once per note, in the order first seen (FeedRepository.recordSource); a bare
 * note is stored too.
 */
@RunWith(RobolectricTestRunner::class)
class FeedNoteHandlerTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry

    @Test
    fun eachRelayANoteCameFromIsRecordedOnceAndTheNoteStoredOnce() {
        val feed = registry.feedRepository()
        val controller = FeedController(
            SavedStateHandle(), registry.nostrService(), feed, registry.configStore.get() as ConfigStore2,
            registry.fileProviderRef.get() as FileProviderRef, registry.pendingPostManager.get() as PendingPostManager,
            registry.toastManager.get() as ToastManager,
        )
        val reply = FeedNote("d1".repeat(32), "ab".repeat(32), "a reply", listOf(listOf("e", "c1".repeat(32))), Date(100_000), 1)
        val other = FeedNote("d2".repeat(32), "ab".repeat(32), "another", listOf(listOf("e", "c1".repeat(32))), Date(200_000), 1)
        val withSource = FeedNoteHandler(controller, 1)
        runBlocking {
            withSource.emit(Pair(reply, "wss://one.example"))
            withSource.emit(Pair(reply, "wss://two.example"))
            withSource.emit(Pair(reply, "wss://one.example"))
            FeedNoteHandler(controller, 0).emit(other)
        }

        assertEquals(listOf("wss://one.example", "wss://two.example"), feed.noteSources.value[reply.id]!!.toList())
        assertEquals(null, feed.noteSources.value[other.id])
        val stored = (controller.replyNotes.value as List<*>).map { (it as FeedNote).id }
        assertEquals(1, stored.count { it == reply.id })
        assertEquals(1, stored.count { it == other.id })
    }
}
