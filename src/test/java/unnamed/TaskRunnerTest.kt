/*
 * Tests two callbacks built by TaskRunner constructors and invoked with no arguments. The first
 * opens a note with the reader callback only when both article metadata and a reader are given,
 * and otherwise with the detail callback. The second works on a feed repository with an owner
 * configured. It toggles the author's npub in the active account's block list, flips the muted
 * state, and calls the report callback only on the mute.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.jaldafen.data.model.ArticleMeta
import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {
    @Test
    fun aNoteOpensInTheReaderOnlyWithArticleMetadataAndAReaderElseInTheDetailScreen() {
        val note = FeedNote("n1", "a".repeat(64), "body", emptyList(), Date(0), 30023)
        val meta = ArticleMeta("Title", null, null, Date(0))
        for ((givenMeta, withReader, expected) in listOf(
            Triple(meta, true, "reader n1"),
            Triple(meta, false, "detail n1"),
            Triple(null, true, "detail n1"),
        )) {
            val opened = mutableListOf<String>()
            // A null reader stands for a screen without one; each callback records its name with
            // the note id, so exactly one entry is expected per case.
            val reader: ((String) -> Unit)? = if (withReader) ({ id: String -> opened += "reader $id" }) else null
            TaskRunner(givenMeta, reader, note, { id: String -> opened += "detail $id" }, 1).invoke()
            assertEquals(listOf(expected), opened)
        }
    }

    @Test
    fun muteTogglesTheAuthorsBlockAndReportsOnlyAMute() {
        val context = RuntimeEnvironment.getApplication()
        val (config, nostr) = walletTestServices(context)
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub("11".repeat(32))!!))
        val repository = walletTestFeed(context, config, nostr)
        val author = "22".repeat(32)
        val npub = HavenBridge.encodeNpub(author)!!
        var reported = 0
        val muted = mutableStateOf(false)
        // Invoking the same toggle twice must mute and then unmute, while the report count stays
        // at 1.
        val toggle = TaskRunner(repository, author, { reported++; Unit }, muted, 5)
        toggle.invoke()
        assertEquals(true, npub in config.configFlow.value.blockedForActiveAccount())
        assertEquals(true to 1, muted.value to reported)
        toggle.invoke()
        assertEquals(false, npub in config.configFlow.value.blockedForActiveAccount())
        assertEquals(false to 1, muted.value to reported)
    }
}
