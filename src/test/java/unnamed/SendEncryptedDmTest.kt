package unnamed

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
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job "Sending a direct message": a NIP-04 kind-4 message sealed, shown and published to the recipient's relay. */
@RunWith(RobolectricTestRunner::class)
class SendEncryptedDmTest {
    private companion object {
        const val RELAY = "wss://relay.example"
    }

    private val relay = MockWebServer()
    private val received = CopyOnWriteArrayList<String>()
    private var url = ""

    @After
    fun stop() {
        NostrRelayClient.activeRequests.remove(RELAY)?.close()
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
        url = relay.url("/").toString().replace("http:", "ws:")
        return url
    }

    @Test
    fun theMessageIsEncryptedToTheRecipientShownAndPublishedAndALateEpochStopsIt() {
        val context = RuntimeEnvironment.getApplication()
        val (config, nostr) = walletTestServices(context)
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        val (peerSecret, peer) = HavenBridge.generateKeyPair()!!.split(":")
        config.applyUpdate { it.copy(ownerNpub = HavenBridge.encodeNpub(pubkey)!!, ownerHexKey = secret, feedRelays = emptyList(), blastrRelays = emptyList()) }
        val dm = DirectMessageManager(config, CredentialStore2.INSTANCE, nostr, EventBus(context, config), dagger.Lazy { error("not used") })
        // Loopback relays are no one's DM relays (fetchRelays drops local hosts): the recipient's relay
        // stands at a public address whose connection reaches the loopback relay.
        NostrRelayClient.activeRequests[RELAY] = RelayChannel(relayUrl())
        val relays = listOf(RELAY)
        nostr.pubkeyRelaysFlow.value = mapOf(peer to relays, pubkey to relays)

        runBlocking { sendEncryptedDm(dm, "hello there", peer, dm.generation, "local-1") }
        idleMainUntil { received.isNotEmpty() }

        val event = JSONObject(received.first())
        assertEquals(4, event.getInt("kind"))
        assertEquals(pubkey, event.getString("pubkey"))
        // Tagged with the recipient (a NIP-13 nonce tag follows, as mined events carry).
        assertEquals("""["p","$peer"]""", event.getJSONArray("tags").getJSONArray(0).toString())
        assertEquals("hello there", HavenBridge.decryptNIP04(event.getString("content"), pubkey, peerSecret))
        val shown = dm.conversations.value.flatMap { it.messages }.map { it as DMMessage }
        assertTrue(shown.any { it.id == event.getString("id") && it.content == "hello there" && it.outgoing && it.isNip04 })

        // A queue epoch that moved on while signing stops the send before anything is shown.
        try {
            runBlocking { sendEncryptedDm(dm, "too late", peer, dm.generation + 1, "local-2") }
            fail("no exception")
        } catch (e: PostException) {
        }
        assertTrue(dm.conversations.value.flatMap { it.messages }.none { (it as DMMessage).content == "too late" })
    }
}
