/*
 * Runs PollResponseSync against one mock WebSocket relay that appears only in the poll's relay
 * tags, and checks the filter it sends and the state it leaves. On every message the relay replies
 * with two answers signed by two fresh keys, then an EOSE, all under the client's subscription id.
 * The session state is overwritten before the sync runs. Once run returns, each option must hold
 * exactly its one voter and loading must be off.
 */
package unnamed

import com.jaldafen.data.model.NIP88Poll
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Answering polls: the answers (kind 1018) are fetched from the poll's relay and tallied, and loading ends. */
@RunWith(RobolectricTestRunner::class)
class PollResponseSyncTest {
    private val app = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(app)
    /**
     * Unconfined runs launched coroutines on the calling thread until they first suspend; the
     * scope is cancelled after each test.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val server = MockWebServer()
    /**
     * A 64-character hex poll id, used both in the answers' e tags and in the expected filter.
     */
    private val pollId = "ab".repeat(32)

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
    }

    /**
     * Signs one answer to the poll with a new key pair and returns the signed event JSON together
     * with its public key, which the tally should list as the voter.
     */
    private fun signedAnswer(pick: String): Pair<String, String> {
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(100),
            "kind" to JsonPrimitive(1018),
            "tags" to JsonArray(listOf(listOf("e", pollId), listOf("response", pick)).map { tag -> JsonArray(tag.map(::JsonPrimitive)) }),
            "content" to JsonPrimitive(""),
        ))
        return HavenBridge.mineAndSignEvent(unsigned.toString(), secret, 0, 1)!! to pubkey
    }

    @Test
    fun answersOnThePollsRelayAreFetchedAndTallied() {
        val (aliceAnswer, alice) = signedAnswer("a")
        val (bobAnswer, bob) = signedAnswer("b")
        val requests = LinkedBlockingQueue<String>()
        // Only one WebSocket upgrade is queued, so the server serves a single connection. Every
        // message on it is recorded and answered, whatever its type.
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                requests.add(text)
                // The subscription id is the second element of the client's frame; the replies
                // reuse it so the client can match them to its request.
                val sub = Json.parseToJsonElement(text).jsonArray[1].jsonPrimitive.content
                webSocket.send("""["EVENT","$sub",$aliceAnswer]""")
                webSocket.send("""["EVENT","$sub",$bobAnswer]""")
                webSocket.send("""["EOSE","$sub"]""")
            }

            // Completes the close handshake from the server side when the client closes.
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }
        }))
        server.start()
        // No read relays of the account's own: only the poll's relay tag is asked.
        services.first.publishConfig(HavenConfig(feedRelays = emptyList()))
        val poll = NIP88Poll.Poll(
            pollId, "cd".repeat(32), "Which?",
            listOf(NIP88Poll.Option("a", "A"), NIP88Poll.Option("b", "B")),
            NIP88Poll.PollType.SINGLE, null, listOf("ws://127.0.0.1:${server.port}/"),
        )
        val session = PollSession(poll, services.second, services.first, scope)
        // Replaces the state with a copy that keeps the current tally but sets the given flag
        // values before the sync runs.
        session.state.value = PollSendState.copy(session.state.value, session.state.value.tally, true, false, null, 13)

        runBlocking { PollResponseSync(session).run() }

        // Waits up to 5 seconds for the first frame. Its third element is the filter, which must
        // ask for kind 1018 with an e tag equal to the poll id and nothing else.
        val req = Json.parseToJsonElement(requests.poll(5, TimeUnit.SECONDS)!!).jsonArray
        assertEquals("""{"kinds":[1018],"#e":["$pollId"]}""", req[2].toString())
        val state = session.stateFlow.value
        assertEquals(setOf(alice, bob), state.tally.voters)
        assertEquals(setOf(alice), state.tally.votersByOption["a"])
        assertEquals(setOf(bob), state.tally.votersByOption["b"])
        assertFalse(state.isLoading)
    }
}
