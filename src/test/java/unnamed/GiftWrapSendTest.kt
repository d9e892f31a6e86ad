package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.DMMessage
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job "Sending a direct message", NIP-17: the new message screen's send (SearchState.sendNow, the
 * "new_message" route's model) seals the text as two gift wraps (DirectMessageSender), the
 * recipient's to their relay and the sender's own copy to the account's inbox relay, and the shown
 * message leaves SENDING.
 */
@RunWith(RobolectricTestRunner::class)
class GiftWrapSendTest {
    private companion object {
        const val THEIR_RELAY = "wss://their.example"
        const val OWN_RELAY = "wss://own.example"
    }

    private val relay = MockWebServer()
    private val received = CopyOnWriteArrayList<String>()

    @After
    fun stop() {
        NostrRelayClient.activeRequests.remove(THEIR_RELAY)?.close()
        NostrRelayClient.activeRequests.remove(OWN_RELAY)?.close()
        relay.shutdown()
    }

    /** A relay that takes each EVENT (OK true) and keeps it. */
    private fun relayUrl(): String {
        relay.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = JSONArray(text)
                    if (frame.getString(0) != "EVENT") return
                    val event = frame.getJSONObject(1)
                    received += event.toString()
                    webSocket.send("""["OK","${event.getString("id")}",true,""]""")
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(1000, null)
                }
            })
        }
        relay.start()
        return relay.url("/").toString().replace("http:", "ws:")
    }

    /** The rumor's content when [secret] opens the wrap [event], else null. */
    private fun open(event: JSONObject, secret: String): String? =
        NostrSignerHelper.unwrapGiftWrap(event.getString("content"), event.getString("pubkey"), secret)
            ?.let { JSONObject(it).getString("content") }

    @Test
    fun theSendSealsOneWrapForTheRecipientAndOneForTheSender() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        val registry = app.serviceRegistry
        val config = registry.configStore.get() as ConfigStore2
        val nostr = registry.nostrService.get() as NostrService
        val dm = registry.directMessageManager.get() as DirectMessageManager
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        val (peerSecret, peer) = HavenBridge.generateKeyPair()!!.split(":")
        config.applyUpdate { it.copy(ownerNpub = HavenBridge.encodeNpub(pubkey)!!, ownerHexKey = secret, inboxRelays = listOf(OWN_RELAY)) }
        // Loopback relays are no one's DM relays: both public addresses reach the loopback relay.
        val url = relayUrl()
        NostrRelayClient.activeRequests[THEIR_RELAY] = RelayChannel(url)
        NostrRelayClient.activeRequests[OWN_RELAY] = RelayChannel(url)
        nostr.pubkeyRelaysFlow.value = mapOf(peer to listOf(THEIR_RELAY))
        val model = SearchState(nostr, dm, registry.blossomService.get() as BlossomService, app, null)

        var sentTo: String? = null
        runBlocking { model.sendNow(null, "hello there", peer) { sentTo = it } }
        idleMainUntil { received.size == 2 }

        assertEquals(peer, sentTo)
        assertNull(model.error.value)
        assertEquals(listOf(1059, 1059), received.map { JSONObject(it).getInt("kind") })
        val wraps = received.map { JSONObject(it) }
        // The first wrap, to the recipient's relay, opens with their key; the copy with the sender's.
        assertEquals("hello there", open(wraps[0], peerSecret))
        assertNull(open(wraps[0], secret))
        assertEquals("hello there", open(wraps[1], secret))
        val shown = dm.conversations.value.single { it.id == peer }.messages.single() as DMMessage
        assertEquals("hello there", shown.content)
        assertNull(shown.status)
        assertNotNull(dm.handledIds.firstOrNull { it == wraps[1].getString("id") })
        dm.coroutineScope.coroutineContext[kotlinx.coroutines.Job]!!.cancel()
    }
}
