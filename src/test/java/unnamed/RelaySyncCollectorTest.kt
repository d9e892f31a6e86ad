/*
 * Collects small flows through RelaySyncCollector, whose last argument selects what it builds, and
 * records every value it passes on to a FlowCollector sink. Variant 4 turns a config's owner and
 * account npubs into hex keys. Variant 24 looks up a note's author in each emitted map.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** RelaySyncCollector's built kinds: the config's accounts as hex keys (4), a map looked up by a note's author (24). */
class RelaySyncCollectorTest {
    private val received = ArrayList<Any?>()
    private val sink = FlowCollector<Any?> { received.add(it) }

    @Test
    fun accountNpubsBecomeLowercaseHexAndUndecodableOnesAreDropped() {
        // The second half of each generated pair is the hex public key that gets encoded as an
        // npub.
        val (owner, other) = List(2) { HavenBridge.generateKeyPair()!!.split(":")[1] }
        val config = HavenConfig(ownerNpub = HavenBridge.encodeNpub(owner)!!, accountNpubs = listOf("npub1broken", HavenBridge.encodeNpub(other)!!))
        runBlocking { flowOf(config).collect(RelaySyncCollector(sink, null, 4)) }
        // One emission: the owner first, then the other account, with npub1broken dropped.
        assertEquals(listOf(listOf(owner.lowercase(), other.lowercase())), received)
    }

    @Test
    fun mapIsReadByTheNoteAuthor() {
        val note = FeedNote("a".repeat(64), "b".repeat(64), "hi", emptyList(), java.util.Date(0), 1)
        runBlocking {
            flowOf(mapOf("b".repeat(64) to 3), mapOf("c".repeat(64) to 4)).collect(RelaySyncCollector(sink, note, 24))
        }
        // The second map lacks author b…, so null is passed on rather than skipped.
        assertEquals(listOf(3, null), received)
    }
}
