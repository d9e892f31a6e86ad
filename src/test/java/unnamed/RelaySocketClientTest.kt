/*
 * Tests RelaySocketClient against a MockWebServer WebSocket. The server can send an AUTH challenge
 * on open, and it answers each incoming frame by prefix from a reply table. The client's socket is
 * attached by hand with the client's own listener. Its signer records the tags it gets and returns
 * a fixed event per kind. Every frame the server receives goes into a blocking queue, so the tests
 * check both the client's results and the exact frames it sent, in order.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class RelaySocketClientTest {
    private val server = MockWebServer()
    private val http = OkHttpClient()
    /**
     * The queue is filled on the server's threads and read with poll timeouts, so it has to be
     * thread-safe.
     */
    private val received = LinkedBlockingQueue<String>()
    /**
     * This holds one entry per signing call: a challenge should lead to exactly one, and no
     * challenge to none.
     */
    private val signed = mutableListOf<List<List<String>>>()

    @After
    fun stop() {
        // Stops OkHttp's dispatcher threads and then the mock server after each test.
        http.dispatcher.executorService.shutdown()
        server.shutdown()
    }

    /** A relay on loopback: a challenge on open, then the replies each frame's prefix asks for. */
    private fun relay(challenge: String?, replies: Map<String, List<String>>): RelaySocketClient {
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
                // A null challenge sends nothing on open, which is the no-auth case.
                if (challenge != null) webSocket.send("""["AUTH","$challenge"]""")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                received.add(text)
                // Only the first matching prefix in table order is used. A frame that matches no
                // prefix gets no reply, which is how the timeout cases are made.
                replies.entries.firstOrNull { text.startsWith(it.key) }?.value?.forEach { webSocket.send(it) }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Answering the client's close completes the closing handshake.
                webSocket.close(1000, null)
            }
        }))
        server.start()
        // The signer gets the event kind and tags. The id it returns, auth-<kind>, is the id the
        // relay's OK replies must name.
        val client = RelaySocketClient("wss://relay.example/", null) { kind, tags ->
            signed.add(tags)
            """{"id":"auth-$kind","kind":$kind}"""
        }
        // Connecting through http.newWebSocket with client.listener reaches the mock server's URL,
        // while the client keeps the wss URL that goes into the AUTH tags.
        client.socket = http.newWebSocket(Request.Builder().url(server.url("/")).build(), client.listener)
        return client
    }

    /**
     * This serializes as {"limit":2}, which the REQ assertions expect verbatim.
     */
    private val filter = buildJsonObject { put("limit", 2) }

    @Test
    fun authenticatesThenReadsAndPublishes() = runBlocking {
        // The REQ reply puts an event for another subscription before s1's event, to test
        // filtering by subscription id. The EVENT reply rejects e1 with a message.
        val client = relay(
            "chal-1",
            mapOf(
                """["AUTH",""" to listOf("""["OK","auth-22242",true,""]"""),
                """["REQ","s1"""" to listOf(
                    """["EVENT","other",{"id":"x"}]""",
                    """["EVENT","s1",{"id":"a"}]""",
                    """["EOSE","s1"]""",
                ),
                """["EVENT",""" to listOf("""["OK","e1",false,"blocked: no"]"""),
            ),
        )
        // This is true only after the relay's OK names auth-22242, the id the signer returns for
        // kind 22242.
        assertTrue(client.authenticate(5_000L))
        // The AUTH event binds the relay URL and the challenge.
        assertEquals(listOf(listOf("relay", "wss://relay.example/"), listOf("challenge", "chal-1")), signed.single())
        assertEquals("""["AUTH",{"id":"auth-22242","kind":22242}]""", received.poll(5, TimeUnit.SECONDS))

        // Only the subscription's events come back, and the subscription is closed after its EOSE.
        val events = client.requestEvents("s1", filter, 5_000L)!!
        // The event for "other" is dropped. Only a, sent under s1 before its EOSE, is returned.
        assertEquals(listOf("a"), events.map { ((it as JsonObject)["id"] as JsonPrimitive).content })
        assertEquals("""["REQ","s1",{"limit":2}]""", received.poll(5, TimeUnit.SECONDS))
        // The CLOSE must follow the REQ once EOSE has arrived.
        assertEquals("""["CLOSE","s1"]""", received.poll(5, TimeUnit.SECONDS))

        // A publish returns the relay's OK for that event id: (accepted, message).
        assertEquals(Pair(false, "blocked: no"), client.sendEvent(client, """{"id":"e1","kind":1}"""))
        // A rejection comes back as the pair from the relay's OK, with false and the relay's
        // message, rather than as null.
        assertEquals("""["EVENT",{"id":"e1","kind":1}]""", received.poll(5, TimeUnit.SECONDS))
        // An event without an id is not sent.
        assertNull(client.sendEvent(client, """{"kind":1}"""))
        client.disconnect()
    }

    @Test
    fun timeoutsAndARejectedAuth() = runBlocking {
        val client = relay(
            "chal-2",
            mapOf("""["AUTH",""" to listOf("""["OK","auth-22242",false,"restricted"]""")),
        )
        // The relay answers the auth event with OK false, so authenticate returns false.
        assertFalse(client.authenticate(5_000L))
        // Clearing drops the AUTH frame, so the next poll sees the REQ.
        received.clear()
        // No EOSE in time gives null, not the events so far, and the CLOSE is still sent.
        assertNull(client.requestEvents("slow", filter, 300L))
        assertEquals("""["REQ","slow",{"limit":2}]""", received.poll(5, TimeUnit.SECONDS))
        assertEquals("""["CLOSE","slow"]""", received.poll(5, TimeUnit.SECONDS))
        client.disconnect()
    }

    @Test
    fun noChallengeNoAuthAndALiveSubscriptionEndsOnClosed() = runBlocking {
        val client = relay(
            null,
            mapOf(
                """["REQ","live"""" to listOf(
                    """["EVENT","live",{"id":"1"}]""",
                    """["EVENT","live",{"id":"2"}]""",
                    """["CLOSED","live","done"]""",
                ),
            ),
        )
        // With no challenge sent, authenticate gives up after 300 ms and returns false, and the
        // signer is never called.
        assertFalse(client.authenticate(300L))
        assertTrue(signed.isEmpty())
        val seen = mutableListOf<String>()
        // subscribe returns when the relay sends CLOSED for live; withTimeout fails the test if it
        // never does.
        withTimeout(5_000L) {
            client.subscribe("live", filter, FlowCollector { seen.add((it["id"] as JsonPrimitive).content) })
        }
        // Both events sent before CLOSED reach the collector, in order.
        assertEquals(listOf("1", "2"), seen)
        client.disconnect()
    }
}
