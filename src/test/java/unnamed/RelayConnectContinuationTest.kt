/*
 * Each test starts a MockWebServer that acts as a relay: it upgrades every request to a WebSocket,
 * records each REQ, and replies with the given events followed by EOSE. Events are signed with a
 * freshly generated key through HavenBridge, so they carry real ids and signatures. A forged copy
 * keeps that id and signature but changes the content. relayConnectContinuation is called directly
 * with a subscription id, an event id, a relay URL and the results list it fills.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.NostrEvent
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Reading a single event from relays: relayConnectContinuation fetches one event by id through an
 * open RelayConnection or, with none open, through a connection of its own to the relay, bounded by
 * 8 s; only signed events reach the results.
 */
@RunWith(RobolectricTestRunner::class)
class RelayConnectContinuationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The key pair comes back as one string split on ':'; keys[0] is the part used for signing.
     */
    private val keys = HavenBridge.generateKeyPair()!!.split(":")
    private val requests = CopyOnWriteArrayList<JsonArray>()

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
    }

    /**
     * Builds a kind 1 note stamped with the current time in seconds and signs it; JsonPrimitive
     * quotes and escapes the content.
     */
    private fun signed(content: String): JsonObject = Json.parseToJsonElement(HavenBridge.mineAndSignEvent(
        """{"created_at":${System.currentTimeMillis() / 1000},"kind":1,"tags":[],"content":${JsonPrimitive(content)}}""", keys[0], 0, 1,
    )!!) as JsonObject

    /** A relay that records each REQ and answers it with [events] and, unless [silent], EOSE. */
    private fun relay(vararg events: JsonObject, silent: Boolean = false): String {
        // A dispatcher answers every connection, unlike a single queued response, so any further
        // socket also reaches the relay.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = Json.parseToJsonElement(text) as JsonArray
                    // CLOSE and other frames are ignored, so requests holds REQ frames only.
                    if (frame[0].jsonPrimitive.content != "REQ") return
                    requests.add(frame)
                    if (silent) return
                    val sub = frame[1].jsonPrimitive.content
                    // The events go out in order, followed by EOSE, which ends the subscription
                    // for the reader.
                    for (event in events) webSocket.send("""["EVENT","$sub",$event]""")
                    webSocket.send("""["EOSE","$sub"]""")
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    // Answering the client's close lets its shutdown finish without waiting.
                    webSocket.close(1000, null)
                }
            })
        }
        server.start()
        return "ws://127.0.0.1:${server.port}/"
    }

    private fun repository(): FeedRepository {
        val (config, service) = walletTestServices(app)
        return walletTestFeed(app, config, service)
    }

    @Test
    fun fetchesTheEventByIdFromTheRelay() = runBlocking {
        val event = signed("the note")
        val id = event["id"]!!.jsonPrimitive.content
        val url = relay(event)
        val results = ArrayList<Any>()

        // No open connection is passed, so the function connects to url itself.
        relayConnectContinuation(null, repository(), "by-id", id, url, results)

        assertEquals(listOf(id), results.map { (it as NostrEvent).id })
        // Exactly one REQ reached the relay; its filter asks for the event id, under the
        // subscription id that was passed in.
        val filter = requests.single()[2] as JsonObject
        assertEquals(JsonArray(listOf(JsonPrimitive(id))), filter["ids"])
        assertEquals("by-id", requests.single()[1].jsonPrimitive.content)
    }

    @Test
    fun anOpenConnectionIsUsedAndUnsignedEventsAreDropped() = runBlocking {
        val event = signed("kept")
        // Replacing content keeps the original id and sig, which then no longer match the event.
        val forged = JsonObject(event + ("content" to JsonPrimitive("changed")))
        val url = relay(event, forged)
        val results = ArrayList<Any>()
        val connection = RelayConnection(url, scope)
        try {
            // The url argument points at port 1, so the events can only come through the open
            // connection.
            relayConnectContinuation(connection, repository(), "open", event["id"]!!.jsonPrimitive.content, "ws://127.0.0.1:1/", results)
        } finally {
            // Closing in finally ends the connection even if the call throws.
            connection.close()
        }

        assertEquals(listOf("kept"), results.map { (it as NostrEvent).content })
    }

    @Test
    fun aRelayThatNeverEndsTheSubscriptionIsLeftAfterEightSeconds() = runBlocking {
        val url = relay(silent = true)
        val results = ArrayList<Any>()
        val started = System.nanoTime()

        relayConnectContinuation(null, repository(), "slow", "00".repeat(32), url, results)

        val seconds = (System.nanoTime() - started) / 1e9
        // The 7.5 to 12 s window brackets the 8 s bound, with slack for connecting and closing.
        assertTrue("took $seconds s", seconds in 7.5..12.0)
        assertTrue(results.isEmpty())
    }
}
