/*
 * Feeds raw frame strings to RelayEventParser.emit and checks the lists and flags the parser was
 * given, since the tests read those back instead of any return value. The parser is built with the
 * vault test model, a deduplication flag, the subscription id, an events list, a notes list, an
 * EOSE ref, an optional received flag and a relay URL. The first test covers repeats, a non-note
 * kind, invalid JSON and EOSE with deduplication on; the second shows a repeat kept with it off.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.service.NostrEvent
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Reading notes from relays: the vault dashboard's frame parser gathers events and notes, skips repeats and marks EOSE. */
@RunWith(RobolectricTestRunner::class)
class RelayEventParserTest {
    private val context = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(context)
    private val config = services.first
    private val nostr = services.second
    private val feed = walletTestFeed(context, config, nostr)
    private val model = vaultTestModel(context, config, nostr, feed)

    /**
     * Builds an EVENT frame for subscription sub with a fixed pubkey and the sig "s"; the content
     * is inserted without escaping, so it must hold no quotes.
     */
    private fun event(id: String, kind: Int, content: String, createdAt: Long = 1_700_000_000L) =
        """["EVENT","sub",{"id":"$id","pubkey":"${"ab".repeat(32)}","created_at":$createdAt,"kind":$kind,"tags":[],"content":"$content","sig":"s"}]"""

    @Test
    fun eventsAndNotesAreGatheredRepeatsSkippedAndEoseMarked() = runBlocking {
        val events = ArrayList<NostrEvent>()
        val notes = ArrayList<FeedNote>()
        // BooleanRef is a mutable boolean box; the test reads its element after emits to see
        // whether EOSE was marked.
        val eose = kotlin.jvm.internal.Ref.BooleanRef()
        val received = AtomicBoolean(false)
        val parser = RelayEventParser(model, true, "sub", events, notes, eose, received, "wss://relay.example")

        parser.emit(event("e1", 1, "a note about the weather"))
        // With deduplication on, the same id sent twice is added only once.
        parser.emit(event("e1", 1, "a note about the weather"))
        // A kind 7 event goes into events but not into notes; only the kind 1 event becomes a
        // note.
        parser.emit(event("e2", 7, "+"))
        // Invalid JSON is skipped without throwing and adds nothing.
        parser.emit("not json")
        assertFalse(eose.element)

        parser.emit("""["EOSE","sub"]""")

        assertEquals(listOf("e1", "e2"), events.map { it.id })
        assertEquals(listOf("e1"), notes.map { it.id })
        assertTrue(eose.element)
        // received ends true once events have arrived.
        assertTrue(received.get())
    }

    @Test
    fun withoutDeduplicationARepeatIsKept() = runBlocking {
        val events = ArrayList<NostrEvent>()
        // The received flag is passed as null, and the parser still gathers events.
        val parser = RelayEventParser(model, false, "sub", events, ArrayList<FeedNote>(), kotlin.jvm.internal.Ref.BooleanRef(), null, "wss://relay.example")
        parser.emit(event("e3", 1, "one"))
        parser.emit(event("e3", 1, "one"))
        // With deduplication off, the repeated id appears twice.
        assertEquals(listOf("e3", "e3"), events.map { it.id })
    }
}
