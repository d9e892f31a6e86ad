/*
 * Checks that handing the wallet settings model a new wallet-connect URI makes it ask the wallet
 * for its balance over a relay. A MockWebServer WebSocket plays the wallet's relay. It keeps the
 * subscription id from REQ, decrypts each EVENT with NIP-04 and records the plain request. It then
 * replies under that subscription with an encrypted get_balance result that points back at the
 * request. The test pumps the main looper until a balance shows or ten seconds pass.
 */
package unnamed

import android.os.Looper
import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import java.net.URLEncoder
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The wallet screen's model reads the balance of a newly configured wallet link (DelayedRefreshJob kind 0). */
@RunWith(RobolectricTestRunner::class)
class WalletLinkBalanceTest {
    private val relay = MockWebServer()

    @After
    fun stop() {
        // Shutting down after each test frees the server's port and ends any open WebSocket.
        relay.shutdown()
    }

    @Test
    fun aNewWalletLinkHasItsBalanceRead() {
        val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
        val model = NwcSettingsViewModel(registry.configStore.get() as ConfigStore2, registry.nostrService(), registry.walletBackupRepository.get() as WalletBackupRepository)
        val clientSecret = "c".repeat(64)
        val walletSecret = "d".repeat(64)
        val clientPubkey = HavenBridge.getPublicKey(clientSecret)!!
        val walletPubkey = HavenBridge.getPublicKey(walletSecret)!!
        // A thread-safe list, since the listener adds from OkHttp's WebSocket thread while the
        // test thread reads it.
        val requests = CopyOnWriteArrayList<String>()
        // The wallet's relay: it opens each request and answers with 21,000 msats.
        relay.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            // Stays empty until a REQ arrives; the reply must carry this id or the client's
            // subscription won't match it.
            var subscription = ""

            override fun onMessage(webSocket: WebSocket, text: String) {
                val frame = Json.parseToJsonElement(text) as JsonArray
                val type = (frame[0] as JsonPrimitive).content
                if (type == "REQ") subscription = (frame[1] as JsonPrimitive).content
                if (type != "EVENT") return
                val event = frame[1] as JsonObject
                // NIP-04 with the wallet's secret and the client's public key yields the same
                // shared key the client used, so the client's plain request comes back.
                requests.add(HavenBridge.decryptNIP04((event["content"] as JsonPrimitive).content, clientPubkey, walletSecret)!!)
                val answer = HavenBridge.encryptNIP04("""{"result_type":"get_balance","result":{"balance":21000}}""", clientPubkey, walletSecret)!!
                // The "e" tag holds the request event's id as serialized JSON, quotes included,
                // which ties the kind 23195 reply to that request.
                val reply = """{"id":"reply","kind":23195,"pubkey":"$walletPubkey","content":${JsonPrimitive(answer)},"tags":[["e",${event["id"]}]]}"""
                webSocket.send("""["EVENT","$subscription",$reply]""")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Completes the close handshake with the normal code 1000.
                webSocket.close(1000, null)
            }
        }))
        // MockWebServer hands out an http URL; only the scheme changes to ws.
        val relayUrl = relay.url("/").toString().replace("http:", "ws:")

        model.setNwcUri("nostr+walletconnect://$walletPubkey?relay=${URLEncoder.encode(relayUrl, "UTF-8")}&secret=$clientSecret")
        val deadline = System.currentTimeMillis() + 10_000
        // Idling the main looper runs work resumed there, and the sleep gives the network threads
        // time; on timeout the assertion below fails on null.
        while (model.balance.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // The relay answered 21000 msats and 21 is expected, so the model divides by 1000.
        assertEquals(21L, model.balance.value)
        // single() also fails if no request or more than one request reached the wallet.
        assertEquals("""{"method":"get_balance"}""", requests.single())
    }
}
