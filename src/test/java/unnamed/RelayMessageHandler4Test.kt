/*
 * Tests the draft fetch against an auth-gated relay played by a MockWebServer on 127.0.0.2. Until
 * a connection has sent AUTH, the relay answers REQ with a challenge and a CLOSED auth-required
 * frame. After AUTH, it acknowledges with OK and sends three events for the subscription, one for
 * another subscription, and then EOSE. The test connects RelayClient2, pipes its inbound frames
 * into RelayMessageHandler4 and sends the REQ once. It waits for the done signal, then checks the
 * kept drafts and the exact order of the frames the relay received.
 */
package unnamed

import com.jaldafen.data.model.DraftEvents
import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.NostrEvent
import java.net.InetAddress
import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Keeping composer drafts, their fetch from a relay (RelayMessageHandler4 collecting a relay
 * connection's frames): the relay asks for NIP-42 AUTH and closes the request until then; the
 * handler answers, asks again once the AUTH is taken, keeps only the author's kind-31234 drafts and
 * finishes at the relay's EOSE.
 */
@RunWith(RobolectricTestRunner::class)
class RelayMessageHandler4Test {
    private val server = MockWebServer()
    /**
     * Each key pair is split into its secret part (index 0) and its public hex key (index 1).
     */
    private val author = HavenBridge.generateKeyPair()!!.split(":")
    private val other = HavenBridge.generateKeyPair()!!.split(":")
    /**
     * Every frame the client sends is recorded here in arrival order. The queue is thread-safe
     * because the server's listener runs on its own thread.
     */
    private val received = LinkedBlockingQueue<String>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val sub = "drafts-test"
    /**
     * The REQ asks for kind 31234 by the author's public key. The same string is later compared
     * with the first and third frames the relay received.
     */
    private val req = """["REQ","$sub",{"kinds":[31234],"authors":["${author[1]}"]}]"""

    /**
     * Every event gets the same fixed created_at. By default its only tag is a d tag holding the
     * content; the signer passes its own tags instead.
     */
    private fun signed(secret: String, kind: Int, content: String, tags: List<List<String>> = listOf(listOf("d", content))): String {
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(1_700_000_000),
            "kind" to JsonPrimitive(kind),
            "tags" to JsonArray(tags.map { tag -> JsonArray(tag.map { JsonPrimitive(it) }) }),
            "content" to JsonPrimitive(content),
        ))
        return HavenBridge.mineAndSignEvent(unsigned.toString(), secret, 0, 1)!!
    }

    @Before
    fun setUp() {
        // Of these three events, only the author's kind-31234 draft should be kept: the other
        // key's draft and the author's kind-1 note must both be dropped.
        val draft = signed(author[0], 31234, "my draft")
        val othersDraft = signed(other[0], 31234, "not mine")
        val note = signed(author[0], 1, "a note")
        // A dispatcher, unlike enqueued responses, builds a new listener for each connection, so
        // every connection starts with authed false.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                var authed = false
                override fun onMessage(webSocket: WebSocket, text: String) {
                    received.add(text)
                    val frame = Json.parseToJsonElement(text).jsonArray
                    when (frame[0].jsonPrimitive.content) {
                        "REQ" -> if (!authed) {
                            // The challenge comes first, then the CLOSED frame with the
                            // auth-required prefix that tells the handler to sign in and ask
                            // again.
                            webSocket.send("""["AUTH","challenge-1"]""")
                            webSocket.send("""["CLOSED","$sub","auth-required: sign in first"]""")
                        } else {
                            listOf(draft, othersDraft, note).forEach { webSocket.send("""["EVENT","$sub",$it]""") }
                            // A copy of the draft on another subscription id must not be kept.
                            webSocket.send("""["EVENT","other-sub",$draft]""")
                            webSocket.send("""["EOSE","$sub"]""")
                        }
                        "AUTH" -> {
                            authed = true
                            // The OK acknowledges the id of the signed AUTH event that arrives as
                            // the frame's second element.
                            webSocket.send("""["OK","${frame[1].jsonObject["id"]!!.jsonPrimitive.content}",true,""]""")
                        }
                    }
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(1000, null)
                }
            })
        }
        server.start(InetAddress.getByName("127.0.0.2"), 0)
    }

    @After
    fun tearDown() {
        // Cancelling the scope also stops the collector the test launched on it.
        scope.cancel()
        server.shutdown()
    }

    @Test
    fun theAuthorsDraftsComeAfterTheAuthIsTaken() {
        val url = "ws://127.0.0.2:${server.port}"
        val conn = RelayClient2(url, scope)
        // The signer signs any kind, content and tags with the author's secret. The AUTH answer
        // checked below is produced this way.
        val signer = EventPublisher { kind, content, tags ->
            Json.decodeFromString(NostrEvent.serializer(), signed(author[0], kind, content, tags))
        }
        // A synchronized list, because the handler adds to it from the scope's IO threads.
        val drafts = Collections.synchronizedList(ArrayList<DraftEvents.Fetched>())
        val done = CompletableDeferred<Unit>()
        val handler = RelayMessageHandler4(scope, AtomicReference<Any?>(null), conn, req, sub, author[1], drafts, done, signer, url)
        @Suppress("UNCHECKED_CAST")
        scope.launch { conn.inbound.collect(handler as FlowCollector<String>) }
        runBlocking {
            // One ten-second limit covers connecting, the AUTH round and the wait for EOSE.
            withTimeout(10_000) {
                conn.connect()
                // The REQ is sent only once the connection reports CONNECTED.
                conn.connectionState.first { it == RelayStatus2.CONNECTED }
                conn.send(req)
                // The handler completes this at the relay's EOSE for the subscription.
                done.await()
            }
        }
        conn.disconnect()

        assertEquals(listOf("my draft"), drafts.map { it.content })
        assertEquals(author[1], drafts[0].pubkey)
        // Nonce tags are left out of the comparison, so only the draft's d tag has to match.
        assertEquals(listOf(listOf("d", "my draft")), drafts[0].tags.filter { it[0] != "nonce" })
        // The request, the AUTH answer to the challenge, and the request again.
        assertEquals(req, received.poll(1, TimeUnit.SECONDS))
        // The second frame the relay received must be the AUTH answer.
        val auth = Json.parseToJsonElement(received.poll(1, TimeUnit.SECONDS)!!).jsonArray
        assertEquals("AUTH", auth[0].jsonPrimitive.content)
        val authTags = auth[1].jsonObject["tags"]!!.jsonArray.map { tag -> tag.jsonArray.map { it.jsonPrimitive.content } }
        // The answer's tags must carry the relay's challenge string.
        assertEquals(true, listOf("challenge", "challenge-1") in authTags)
        // The third frame is the same REQ sent again after the AUTH was accepted.
        assertEquals(req, received.poll(1, TimeUnit.SECONDS))
    }
}
