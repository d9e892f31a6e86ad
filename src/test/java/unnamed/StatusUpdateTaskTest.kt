/*
 * Runs StatusUpdateTask end to end against a MockWebServer relay. The config's blastrRelays point
 * at the server, a fresh key pair is stored as the owner's nsec, and the published EVENT frame is
 * captured and parsed. The checks cover the kind, the content as passed, the expiration relative
 * to created_at, and the full tag list in order.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The share portal's music status: StatusUpdateTask, over the graph's ClientHolder (kind 85), signs a kind-30315 status through its EventPublisher. */
@RunWith(RobolectricTestRunner::class)
class StatusUpdateTaskTest {
    /**
     * The application's service registry supplies the config store and the client holder that the
     * task uses.
     */
    private val context = RuntimeEnvironment.getApplication() as JaldaFenApp
    private val relay = MockWebServer()
    /**
     * Only frames that begin as an EVENT array are queued, so other relay messages never reach the
     * poll.
     */
    private val frames = LinkedBlockingQueue<String>()
    /**
     * Kept so tearDown can restore the credential singleton's preferences.
     */
    private val savedPrefs = CredentialStore2.prefs

    @After
    fun tearDown() {
        relay.shutdown()
        CredentialStore2.prefs = savedPrefs
    }

    @Test
    fun theStatusCarriesTheSharedLinkAnExpirationAndItsAlt() = runBlocking {
        CredentialStore2.prefs = context.getSharedPreferences("test_credentials", 0)
        // The single enqueued response upgrades the first connection to a WebSocket served by this
        // listener.
        relay.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) { if (text.startsWith("[\"EVENT\"")) frames.add(text) }
        }))
        relay.start(InetAddress.getByName("127.0.0.2"), 0)
        val config = context.serviceRegistry.configStore.get() as ConfigStore2
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(pubkey)!!, blastrRelays = listOf("ws://127.0.0.2:${relay.port}")))
        CredentialStore2.storeNsec(secret, pubkey)
        val holder = context.serviceRegistry.clientHolder.get() as ClientHolder
        // The share's source holds only a track link, which becomes the status's r tag.
        val share = AccountKey("d1", 0L, PaymentKind.BOOKMARK, null,
            ShareSourceData("https://wavlake.com/track/1", null, null, null, null, emptyList<String>()), emptyList(), emptyMap())

        // 600 is the expiration's offset in seconds, and the text is passed with its spaces.
        assertEquals("Status set", StatusUpdateTask(holder, share, " Listening ", 600).run())
        val event = Json.parseToJsonElement(frames.poll(10, TimeUnit.SECONDS)!!).jsonArray[1].jsonObject
        // Nonce tags are dropped, so the comparison holds whether or not the event carries one.
        val tags = event["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } }.filter { it[0] != "nonce" }
        assertEquals(30315, event["kind"]!!.jsonPrimitive.int)
        // The content keeps its surrounding spaces, while the alt tag shows the trimmed text.
        assertEquals(" Listening ", event["content"]!!.jsonPrimitive.content)
        val expiration = tags.first { it[0] == "expiration" }[1].toLong()
        // created + ttl: the event is signed at its own time, a second later at most.
        assertTrue(expiration - event["created_at"]!!.jsonPrimitive.long in 599L..600L)
        // Tag order is checked too: d with music, then r, expiration and alt.
        assertEquals(listOf(listOf("d", "music"), listOf("r", "https://wavlake.com/track/1"), listOf("expiration", expiration.toString()),
            listOf("alt", "Status: Listening")), tags)
    }
}
