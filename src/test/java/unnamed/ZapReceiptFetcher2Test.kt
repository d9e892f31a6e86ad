/*
 * Runs ZapReceiptFetcher2.countZapReceipts against a WebSocket relay faked with MockWebServer.
 * Each test builds a fresh config store whose nostrURL points at the loopback relay, a
 * NostrService over it with optional profiles, and the fetcher over both. The After hook shuts the
 * server and empties RelayClient2.clients, so no cached client outlives its server. The cases
 * cover one valid receipt sent twice, a receipt with a bad signature together with the filter the
 * fetcher sends, and an unreachable relay next to an empty key.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Counting one day's zap receipts to a key: an answered empty day is 0, unreachable relays are null. */
@RunWith(RobolectricTestRunner::class)
class ZapReceiptFetcher2Test {
    private val server = MockWebServer()
    private val npub = "ab".repeat(32)

    @After
    fun stop() {
        server.shutdown()
        // Relay clients sit in a shared static map; clearing it keeps the next test from reusing a
        // client bound to a closed port.
        RelayClient2.clients.clear()
    }

    private fun fetcher(relay: String, profiles: Map<String, FeedProfile> = emptyMap()): ZapReceiptFetcher2 {
        val context = RuntimeEnvironment.getApplication()
        val store = ConfigStore2(context)
        // The relay under test is the only nostrURL in this config.
        store.publishConfig(HavenConfig(nostrURL = relay))
        val service = NostrService(
            store, EventBus(context, store), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
            KeyValueStore(context), ConnectionPool(), HomeVault(context, store.configFlow),
        )
        // The recipient's profile supplies the lud16 address under which the validator looks up
        // the announced zapper key.
        service.profilesFlow.value = profiles
        return ZapReceiptFetcher2(store, service)
    }

    /**
     * Builds an event dated now, with each tag as a JSON array of strings, and signs it with
     * secret; the !! fails the test at once if signing returns null.
     */
    private fun signed(secret: String, kind: Int, tags: List<List<String>>, content: String = ""): String {
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(System.currentTimeMillis() / 1000),
            "kind" to JsonPrimitive(kind),
            "tags" to JsonArray(tags.map { tag -> JsonArray(tag.map(::JsonPrimitive)) }),
            "content" to JsonPrimitive(content),
        ))
        return HavenBridge.mineAndSignEvent(unsigned.toString(), secret, 0, 1)!!
    }

    @Test
    fun aReceiptSignedByTheRecipientsZapperCountsOnceEvenWhenSentTwice() {
        // Index 0 is the secret that signs receipts and index 1 the public key the validator
        // should expect.
        val (zapperSecret, zapper) = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }
        val (senderSecret, _) = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }
        val address = "recipient@zaps.invalid"
        // The zapper key the recipient's LNURL-pay service announces (nostrPubkey, allowsNostr).
        // ZapValidator keeps these answers per address; the test puts the answer there, as no
        // loopback HTTPS endpoint can stand behind a real domain here.
        @Suppress("UNCHECKED_CAST")
        val announced = ZapValidator::class.java.getDeclaredField("announced")
            .apply { isAccessible = true }.get(null) as ConcurrentHashMap<String, String>
        // Stored under the same lud16 address the recipient's profile carries below.
        announced[address] = zapper
        // The zap request, signed by an unrelated sender, travels inside the receipt's description
        // tag; its amount tag is in millisats, as NIP-57 defines it.
        val zapRequest = signed(senderSecret, 9734, listOf(listOf("p", npub), listOf("amount", "21000"), listOf("relays", "wss://r.invalid")))
        val receipt = signed(zapperSecret, 9735, listOf(listOf("p", npub), listOf("bolt11", "lnbc210n1test"), listOf("description", zapRequest)))
        // Makes sure the receipt verifies before the fetcher sees it, so a zero count could only
        // come from the fetcher's own checks.
        assertTrue(HavenBridge.verifyEvent(receipt))
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                // A REQ message is REQ, subscription id, filter, so index 1 is the id the replies
                // must carry.
                val sub = Json.parseToJsonElement(text).jsonArray[1].jsonPrimitive.content
                // The same receipt twice: it counts once.
                webSocket.send("[\"EVENT\",\"$sub\",$receipt]")
                webSocket.send("[\"EVENT\",\"$sub\",$receipt]")
                // EOSE tells the client the stored events are done, which ends the fetch.
                webSocket.send("[\"EOSE\",\"$sub\"]")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Answering the client's close lets the socket shut down cleanly.
                webSocket.close(1000, null)
            }
        }))
        // The upgrade response is queued before start, so the first connection is served by it.
        server.start()

        try {
            val fetcher = fetcher("ws://127.0.0.1:${server.port}/", mapOf(npub to FeedProfile(npub, lud16 = address)))
            // The day is given as the current time in milliseconds.
            val count = runBlocking { fetcher.countZapReceipts(npub, System.currentTimeMillis()) }

            assertEquals(1, count)
        } finally {
            // The finally removes the seeded entry, leaving the validator's shared map as it was.
            announced.remove(address)
        }
    }

    @Test
    fun aDayTheRelayAnswersWithAnUnsignedReceiptCountsZero() {
        val requests = LinkedBlockingQueue<String>()
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                requests.add(text)
                val sub = Json.parseToJsonElement(text).jsonArray[1].jsonPrimitive.content
                // Right shape and tag, but no valid signature: it doesn't count.
                webSocket.send("""["EVENT","$sub",{"id":"${"1".repeat(64)}","pubkey":"${"2".repeat(64)}","created_at":${System.currentTimeMillis() / 1000},"kind":9735,"tags":[["p","$npub"]],"content":"","sig":"${"3".repeat(128)}"}]""")
                webSocket.send("""["EOSE","$sub"]""")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }
        }))
        server.start()

        val count = runBlocking { fetcher("ws://127.0.0.1:${server.port}/").countZapReceipts(npub, System.currentTimeMillis()) }

        assertEquals(0, count)
        // poll waits up to five seconds for the REQ the fetcher sent; index 2 of that message is
        // its filter.
        val filter = Json.parseToJsonElement(requests.poll(5, TimeUnit.SECONDS)!!).jsonArray[2].jsonObject
        assertEquals("[9735]", filter["kinds"].toString())
        assertEquals("[\"$npub\"]", filter["#p"].toString())
        // The filter caps the relay's answer at 500 receipts.
        assertEquals("500", filter["limit"].toString())
    }

    @Test
    fun noReachableRelayGivesNullAndAnEmptyKeyGivesZero() {
        server.start()
        // The port comes from a server that is started and then shut down, so the address refuses
        // connections.
        val closed = "ws://127.0.0.1:${server.port}/"
        server.shutdown()
        val fetcher = fetcher(closed)

        // An unreachable relay gives null, meaning unknown, which is kept apart from zero.
        assertNull(runBlocking { fetcher.countZapReceipts(npub, System.currentTimeMillis()) })
        // An empty key gives 0 even though no relay can be reached.
        assertEquals(0, runBlocking { fetcher.countZapReceipts("", System.currentTimeMillis()) })
    }
}
