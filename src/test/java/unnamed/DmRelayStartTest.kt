/*
 * Builds a signed kind-4 message from a second key pair and serves it from a MockWebServer relay
 * to any REQ whose filters ask for kind 4. It points the account's feed and inbox relays at that
 * server, starts RelayForegroundService, and polls the DM manager's conversations for up to ten
 * seconds. Exactly one conversation is expected, keyed by the peer's public key. The After step
 * cancels the manager's job, stops the server, and puts the service's shared status flows back to
 * idle, not running and not ready.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.RelayForegroundService
import java.net.InetAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job "Receiving direct messages" from the relay's start: the relay service's start launches the DM
 * side's listening (RelaySubscriptionJob 1: DirectMessageManager.initialize), whose subscription on
 * the account's relay (a loopback relay on 127.0.0.2) brings a peer's kind-4 message into a
 * conversation, with no screen open.
 */
@RunWith(RobolectricTestRunner::class)
class DmRelayStartTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
    private val server = MockWebServer()

    /**
     * Cancelling the manager's job stops the coroutines it launched, so that they end with this
     * test.
     */
    @After
    fun stop() {
        (registry.directMessageManager.get() as DirectMessageManager).coroutineScope.coroutineContext[kotlinx.coroutines.Job]!!.cancel()
        server.shutdown()
        // These flows are read through the class rather than an instance, so they outlive the
        // destroyed service and have to be reset by hand.
        RelayForegroundService.relayStatus.value = RelayState.IDLE
        RelayForegroundService.running.value = false
        RelayForegroundService.ready.value = false
    }

    @Test
    fun aPeersMessageArrivesOnceTheRelayStarts() {
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        val (peerSecret, peer) = HavenBridge.generateKeyPair()!!.split(":")
        // Dated a minute back; the content is NIP-04 encrypted with the peer's secret to the
        // account's public key, and the p tag names the account as the recipient.
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(System.currentTimeMillis() / 1000 - 60), "kind" to JsonPrimitive(4),
            "tags" to JsonArray(listOf(JsonArray(listOf(JsonPrimitive("p"), JsonPrimitive(pubkey))))),
            "content" to JsonPrimitive(HavenBridge.encryptNIP04("hello from a peer", pubkey, peerSecret)),
        ))
        // Signing with the peer's secret makes the peer the event's author; the returned JSON
        // string goes unchanged into the EVENT frame below.
        val dm = HavenBridge.mineAndSignEvent(unsigned.toString(), peerSecret, 0, 1)!!
        // The relay answers every subscription that asks for kind 4 with the peer's message.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = Json.parseToJsonElement(text).jsonArray
                    if (frame[0].jsonPrimitive.content != "REQ") return
                    val sub = frame[1].jsonPrimitive.content
                    // Filters start at index 2, after "REQ" and the subscription id; a numeric 4
                    // in "kinds" has the content "4", so it matches here.
                    val asksForDms = frame.drop(2).any { f -> (f as JsonObject)["kinds"]?.jsonArray?.any { it.jsonPrimitive.content == "4" } == true }
                    if (asksForDms) webSocket.send("""["EVENT","$sub",$dm]""")
                    // Every REQ gets an EOSE, whether or not the event was sent, which ends its
                    // stored-events phase.
                    webSocket.send("""["EOSE","$sub"]""")
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    // Answers the client's close with a normal 1000 close, which completes the
                    // close handshake.
                    webSocket.close(1000, null)
                }
            })
        }
        // Port 0 picks a free port, which is read back through server.port to build the relay URL.
        server.start(InetAddress.getByName("127.0.0.2"), 0)
        val relay = "ws://127.0.0.2:${server.port}/"
        val config = registry.configStore.get() as ConfigStore2
        config.publishConfig(config.configFlow.value.copy(ownerNpub = HavenBridge.encodeNpub(pubkey)!!, ownerHexKey = secret,
            feedRelays = listOf(relay), inboxRelays = listOf(relay), blockedRelays = NostrService.defaultRelays))
        val messages = registry.directMessageManager.get() as DirectMessageManager

        val service = Robolectric.buildService(RelayForegroundService::class.java).create().startCommand(0, 1)
        val end = System.currentTimeMillis() + 10_000
        while (messages.conversations.value.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(50)
        service.destroy()

        // The single conversation's id must be the peer's hex public key, the author of the served
        // event.
        assertEquals(listOf(peer), messages.conversations.value.map { it.id })
    }
}
