/*
 * Tests the reputation fetch for a target pubkey against a MockWebServer that speaks the relay
 * protocol over a WebSocket. startVertex installs a dispatcher that records every frame and, when
 * given an answer, replies to any REQ with it as an EVENT on that subscription. The first two
 * tests use VertexReputationFetcher with its own connection and check the frames sent, the parsed
 * follower count, the timeout, and that the caller's scope has ended afterwards. The third sends
 * the same request through a pooled RelayClient2 connection.
 */
package unnamed

import com.jaldafen.data.model.VertexReputation
import com.jaldafen.service.NostrEvent
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A reputation score from Vertex: the request and the answer over a short-lived relay connection, with a timeout. */
@RunWith(RobolectricTestRunner::class)
class VertexReputationFetcherTest {
    /**
     * LoopbackBlossom supplies the server and the nostr service, and setUp and tearDown below only
     * delegate to it.
     */
    private val loop = LoopbackBlossom()
    private val server get() = loop.server
    private val target = "cd".repeat(32)
    /**
     * The kind-5312 request, whose tags come from VertexReputation.requestTags for target; its id
     * is what the answer's e tag and the REQ's #e filter point back to.
     */
    private val request = NostrEvent("ef".repeat(32), "12".repeat(32), 1_700_000_000L, 5312, VertexReputation.requestTags(target), "", "00".repeat(64))
    /**
     * A copy-on-write list, because the listener appends on OkHttp's socket thread while the test
     * reads it on its own.
     */
    private val frames = CopyOnWriteArrayList<String>()
    /**
     * A kind-6312 answer tagged with the request id, whose content lists 42 followers for target;
     * removing the newline turns the raw string into one line of JSON.
     */
    private val answer = """{"id":"${"34".repeat(32)}","pubkey":"${"56".repeat(32)}","created_at":1700000001,"kind":6312,
        "tags":[["e","${request.id}"]],"content":"[{\"pubkey\":\"$target\",\"followers\":42}]","sig":"${"00".repeat(64)}"}""".replace("\n", "")

    @Before
    fun setUp() = loop.setUp()

    @After
    fun tearDown() = loop.tearDown()

    /** Vertex's relay: the answer to a REQ for the request's replies is [answer], when there is one. */
    private fun startVertex(answer: String?) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    // Each frame is recorded before parsing, so frames keeps the order in which
                    // the client sent them.
                    frames += text
                    val frame = Json.parseToJsonElement(text) as JsonArray
                    if (frame[0].jsonPrimitive.content == "REQ" && answer != null) {
                        // The answer goes out on the subscription id the client chose, which is
                        // frame[1] of its REQ.
                        webSocket.send("""["EVENT","${frame[1].jsonPrimitive.content}",$answer]""")
                    }
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    // Answering the client's close with a normal close (1000) lets the socket shut
                    // down without waiting.
                    webSocket.close(1000, null)
                }
            })
        }
        server.start()
    }

    /**
     * timeoutMs is a Short, so it can hold at most 32767 ms; both 5000 and 300 fit.
     */
    private fun fetch(timeoutMs: Short, scope: CoroutineScope): VertexReputation.Reply = runBlocking {
        val fetcher = VertexReputationFetcher(loop.nostr, request, VertexReputation, target, timeoutMs, "ws://127.0.0.1:${server.port}")
        // fetch is an extension on CoroutineScope declared inside the fetcher, so it is called
        // within with(fetcher) on the test's scope.
        with(fetcher) { scope.fetch() }
    }

    @Test
    fun sendsTheRequestAndReadsTheFollowerCountFromTheAnswer() {
        startVertex(answer)
        val scope = CoroutineScope(Dispatchers.IO + Job())
        assertEquals(VertexReputation.Reply.Followers(42), fetch(5000, scope))
        // The request went first, then the subscription for its answers.
        assertTrue(frames[0], frames[0].startsWith("[\"EVENT\",{\"id\":\"${request.id}\""))
        // The subscription filters for kinds 6312 and 7000 that reference the request id.
        assertTrue(frames[1], frames[1].contains("\"kinds\":[6312,7000]") && frames[1].contains("\"#e\":[\"${request.id}\"]"))
        // The fetch's scope ends with it.
        assertFalse(scope.isActive)
    }

    @Test
    fun noAnswerInTimeEndsInATimeoutAndTheScopeEnds() {
        startVertex(null)
        val scope = CoroutineScope(Dispatchers.IO + Job())
        // No answer arrives, so the 300 ms limit runs out and the fetch throws
        // TimeoutCancellationException, which runCatching captures.
        val failure = runCatching { fetch(300, scope) }.exceptionOrNull()
        assertTrue(failure.toString(), failure is TimeoutCancellationException)
        assertFalse(scope.isActive)
    }

    @Test
    fun theRequestOnAPooledConnectionReadsTheAnswerToo() {
        startVertex(answer)
        val scope = CoroutineScope(Dispatchers.IO + Job())
        // RelayClient2 keeps its connection on scope; the finally block disconnects it and cancels
        // the scope even if an assertion fails.
        val relays = RelayClient2("ws://127.0.0.1:${server.port}", scope)
        try {
            // withTimeout bounds the pooled request at 5 s, so a missing answer fails the test
            // instead of hanging it.
            val reply = runBlocking { withTimeout(5000) { VertexReputationRequest(relays, loop.nostr, VertexReputation, request, target).invoke(this) } }
            assertEquals(VertexReputation.Reply.Followers(42), reply)
            // On the pooled path the REQ's subscription id starts with "vertex-".
            assertTrue(frames[1], frames[1].startsWith("[\"REQ\",\"vertex-"))
        } finally {
            relays.disconnect()
            scope.cancel()
        }
    }
}
