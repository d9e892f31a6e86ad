/*
 * Tests RelayMessageHandler8 variant 1, with one handler per relay. All handlers share the
 * finished set and the done deferred. Only signed events of subscription sub1 reach the callback.
 * Each relay's EOSE or CLOSED marks that relay as finished, and done completes only once every
 * relay in the list has finished.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One subscription's relay frames (RelayMessageHandler8 1): its signed events handed on, done once every relay ended it. */
@RunWith(RobolectricTestRunner::class)
class RelayMessageHandler8Test {
    /**
     * A Default-dispatcher scope for the connection, cancelled after the test.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    private val keys = HavenBridge.generateKeyPair()!!.split(":")
    /**
     * The note is signed at the current time. JsonPrimitive supplies the quoted content string.
     */
    private val note = HavenBridge.mineAndSignEvent(
        """{"created_at":${System.currentTimeMillis() / 1000},"kind":1,"tags":[],"content":${JsonPrimitive("hello")}}""", keys[0], 0, 1,
    )!!

    @After
    fun stop() = scope.cancel()

    @Test
    fun signedEventsOfTheSubscriptionPassAndEveryRelaysEndCompletes() = runBlocking {
        // The connection is only passed to the handlers; the test never connects it, only closes
        // it at the end.
        val connection = RelayConnection("ws://127.0.0.1:1", scope)
        val events = ArrayList<JsonObject>()
        val finished = HashSet<String>()
        val done = CompletableDeferred<Unit>()
        val relays = listOf("wss://a.example", "wss://b.example")
        // Each handler gets the same finished set, done deferred and relay list, but its own relay
        // URL.
        fun handler(relay: String) = RelayMessageHandler8(connection, "sub1", { e: Any? -> events.add(e as JsonObject) }, finished, done, relay, relays, 1)

        val a = handler(relays[0])
        a.emit("""["EVENT","sub1",$note]""")
        // Another subscription's event, a forged one, a malformed frame and a notice are dropped.
        a.emit("""["EVENT","sub2",$note]""")
        // Changing the content breaks the signature, so this forged copy must be dropped.
        a.emit("""["EVENT","sub1",${note.replace("hello", "hullo")}]""")
        a.emit("""not json""")
        a.emit("""["NOTICE","sub1"]""")
        assertEquals(1, events.size)
        assertEquals("hello", events.single()["content"]!!.jsonPrimitive.content)

        a.emit("""["EOSE","sub1"]""")
        // The second EOSE from relay a adds nothing, because that relay is already in the finished
        // set.
        a.emit("""["EOSE","sub1"]""")
        // One relay ending twice counts once: not done until the second relay ends.
        assertFalse(done.isCompleted)
        // An auth-required CLOSED from relay b also counts as that relay ending, which finishes
        // the whole relay list.
        handler(relays[1]).emit("""["CLOSED","sub1","auth-required: sign in"]""")
        assertTrue(done.isCompleted)
        connection.close()
    }
}
