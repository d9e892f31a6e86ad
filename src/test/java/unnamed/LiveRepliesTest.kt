/*
 * Checks liveReplies against a MockWebServer relay that answers every REQ with an EOSE and then
 * one kind-1 reply tagged "root", and records the subscription id of each CLOSE it gets. The
 * service is built over a config whose one feed relay is that server. The test waits for the
 * flow's first event, then parses the recorded REQ to check the subscription id's shape, its two
 * filters and the since value. Taking first() ends the flow, which is what should make the service
 * send CLOSE, so the closes queue is read last.
 */
package unnamed

import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A thread's live replies (liveReplies): one subscription on every read relay, its events streamed until closed. */
@RunWith(RobolectricTestRunner::class)
class LiveRepliesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * The WebSocket listener's thread fills this with each CLOSE's subscription id; a blocking
     * queue lets the test thread wait on it with a timeout.
     */
    private val closes = LinkedBlockingQueue<String>()
    private lateinit var service: NostrService

    @After
    fun stop() {
        // Cancels the service's coroutine scope so its relay work stops before the server shuts
        // down; as a lateinit, service throws here if the test failed before assigning it.
        service.scopeHolder.cancel()
        server.shutdown()
    }

    @Test
    fun aReplyOnTheRelayIsStreamedUnderOneLiveRepliesSubscription() = runBlocking {
        val requests = LinkedBlockingQueue<String>()
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val frame = Json.parseToJsonElement(text).jsonArray
                val sub = frame[1].jsonPrimitive.content
                when (frame[0].jsonPrimitive.content) {
                    "REQ" -> {
                        requests.add(text)
                        // The EOSE goes out before the EVENT, so the reply arrives after the end
                        // of the stored events.
                        webSocket.send("""["EOSE","$sub"]""")
                        webSocket.send(
                            """["EVENT","$sub",{"id":"r1","pubkey":"p1","created_at":200,"kind":1,""" +
                                """"tags":[["e","root"]],"content":"a reply","sig":"s"}]""",
                        )
                    }
                    "CLOSE" -> closes.add(sub)
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Answers the client's closing handshake with a normal 1000 close so the socket
                // finishes closing.
                webSocket.close(1000, null)
            }
        }))
        server.start()
        val relay = server.url("/").toString().replace("http:", "ws:")
        val store = ConfigStore2(app)
        store.publishConfig(HavenConfig(feedRelays = listOf(relay)))
        service = NostrService(store, EventBus(app, store), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
            KeyValueStore(app), ConnectionPool(), HomeVault(app, store.configFlow))

        val reply = withTimeout(15_000) {
            // liveReplies runs inside the callbackFlow's producer block; first() returns the first
            // event sent and then cancels the flow.
            callbackFlow<NostrEvent> { liveReplies("root", "event", null, 100L, service) }.first()
        }

        assertEquals("r1", reply.id)
        // The listener stored the REQ before it sent the reply, so the request is already queued
        // once the reply has arrived.
        val request = Json.parseToJsonElement(requests.poll(5, TimeUnit.SECONDS)!!).jsonArray
        val sub = request[1].jsonPrimitive.content
        // The id is "live-replies-" followed by exactly 8 more characters, so it is 13 + 8 = 21
        // characters long.
        assertTrue(sub, sub.startsWith("live-replies-") && sub.length == "live-replies-".length + 8)
        val first = request[2].jsonObject
        // The first filter matches e tags of both the root id and the event id, in that order,
        // from the since value of 100.
        assertEquals(listOf("root", "event"), first["#e"]!!.jsonArray.map { it.jsonPrimitive.content })
        assertEquals(100L, first["since"]!!.jsonPrimitive.content.toLong())
        // The second filter matches the uppercase E tag of the root alone.
        assertEquals(listOf("root"), request[3].jsonObject["#E"]!!.jsonArray.map { it.jsonPrimitive.content })
        // The flow closing ends the relay's subscription.
        assertNotNull(closes.poll(5, TimeUnit.SECONDS))
    }
}
