/*
 * Tests publishMessage against a MockWebServer acting as a single websocket relay. The relay
 * records each EVENT id and answers with an OK frame whose accepted flag follows accepts. While it
 * refuses, the message turns FAILED with a reason giving the relay count, takes the event id as
 * its id, and a retry is parked under that id while a drain job starts. Running that retry with
 * accepts set to true sends the event again and removes the retry. stop closes any request
 * NostrRelayClient still holds for the relay's URL, then shuts the server down.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.DMConversation
import com.jaldafen.service.DMMessage
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatUiPublishTest {
    private val relay = MockWebServer()
    private val accepts = AtomicBoolean(false)
    private val received = CopyOnWriteArrayList<String>()

    /**
     * Kept so stop can find the client entry for this relay.
     */
    private var url = ""

    @After
    fun stop() {
        // remove returns the entry held for the URL, if there is one, so its connection is closed
        // before the server shuts down.
        NostrRelayClient.activeRequests.remove(url)?.close()
        relay.shutdown()
    }

    /** A relay that answers each EVENT with OK, accepting it only while [accepts]. */
    private fun relayUrl(): String {
        relay.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = JSONArray(text)
                    // Only EVENT frames are recorded and answered; any other frame is ignored.
                    if (frame.getString(0) != "EVENT") return
                    val id = frame.getJSONObject(1).getString("id")
                    received += id
                    // OK frame layout: the event id, the accepted flag, then a reason that is
                    // empty when accepted.
                    webSocket.send("""["OK","$id",${accepts.get()},"${if (accepts.get()) "" else "blocked: not on the list"}"]""")
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    // Answers the client's close with code 1000, normal closure, which completes
                    // the websocket closing handshake.
                    webSocket.close(1000, null)
                }
            })
        }
        relay.start()
        // The relay client connects over websocket, so the http scheme is swapped for ws.
        url = relay.url("/").toString().replace("http:", "ws:")
        return url
    }

    @Test
    fun aMessageNoRelayTakesFailsAndItsParkedRetrySendsItLater() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val (config, nostr) = walletTestServices(context)
        // This dependency throws if it is ever fetched, so the test fails if publishing reaches
        // it.
        val service = DirectMessageManager(config, CredentialStore2.INSTANCE, nostr, EventBus(context, config), dagger.Lazy { error("not used") })
        // The key pair comes back as one string, the secret and the public key joined by a colon.
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        val peer = "e".repeat(64)
        val event = HavenBridge.mineAndSignEvent(
            EventBuilder.serializeEvent(pubkey, "cipher?iv=abc", 4, 1_700_000_000L, EventBuilder.buildTags(4, listOf(listOf("p", peer)))), secret, 0, 1,
        )!!
        val eventId = org.json.JSONObject(event).getString("id")
        // The local message local-1 starts as SENDING; publishMessage updates this entry in place.
        service.conversations.value = listOf(
            DMConversation(0, peer, listOf(DMMessage("local-1", "hi", 1_700_000_000L, pubkey, true, true, DMSendState.SENDING, null, "retry"))),
        )
        val relays = listOf(relayUrl())

        publishMessage(service, peer, "local-1", eventId, event, relays, relays)
        val failed = service.conversations.value.single().messages.single() as DMMessage
        assertEquals(DMSendState.FAILED, failed.status)
        assertEquals("None of their 1 relay took it.", failed.failureReason)
        assertEquals(eventId, failed.id)
        // The relay received the event exactly once before the failure.
        assertEquals(listOf(eventId), received)
        // The park starts the drain that retries it 12 s later.
        assertTrue(service.drainJob!!.isActive)

        // The parked retry sends it again; once a relay takes it, the retry goes.
        accepts.set(true)
        // Runs the parked retry directly instead of waiting for the drain's 12-second delay.
        service.pendingRetries[eventId]!!.invoke()
        assertTrue(service.pendingRetries.isEmpty())
        assertEquals(listOf(eventId, eventId), received)
        // Cancels the service's scope job, so the drain and any other coroutines stop when the
        // test ends.
        service.coroutineScope.coroutineContext[kotlinx.coroutines.Job]!!.cancel()
    }
}
