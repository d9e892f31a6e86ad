/*
 * Tests WalletHistoryLoader, which reads a wallet-connect wallet's incoming payments in pages and
 * then settles the model's loading state. wallet() stands up a relay that decrypts each NIP-04
 * request and records its offset. It replies with a page of the given size, or with an error when
 * the page is null. The first test checks that paging stops after a short page. The second checks
 * that a failed first page clears the model's key and loading flag only when the loader's request
 * number equals pendingRequestCount.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WalletHistoryLoaderTest {
    private val relay = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(context)
    private val config = services.first
    private val nostr = services.second
    private val feed = walletTestFeed(context, config, nostr)
    private val model = vaultTestModel(context, config, nostr, feed)
    /**
     * generateKeyPair returns "secret:pubkey"; the wallet's pair decrypts the requests and signs
     * and encrypts the replies.
     */
    private val walletKeys = HavenBridge.generateKeyPair()!!.split(":")
    private val walletSecret = walletKeys[0]
    private val walletPubkey = walletKeys[1]
    private val clientSecret = "c".repeat(63) + "1"

    /** The offsets the wallet was asked for, in order. */
    private val offsets = CopyOnWriteArrayList<Int>()

    @After
    fun stop() = relay.shutdown()

    /** A NWC wallet behind a loopback relay that lists [pages] incoming payments a page in turn, or fails a page (null). */
    private fun wallet(vararg pages: Int?): String {
        relay.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                // The subscription id from the client's REQ, reused for every reply this
                // connection sends.
                var subscription = ""

                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = JSONArray(text)
                    if (frame.getString(0) == "REQ") subscription = frame.getString(1)
                    // Only EVENT frames carry requests to the wallet; a REQ just stores its id and
                    // returns.
                    if (frame.getString(0) != "EVENT") return
                    val event = frame.getJSONObject(1)
                    val client = event.getString("pubkey")
                    // The request is decrypted with the wallet's secret and the client's pubkey,
                    // the pair that gives the NIP-04 shared key.
                    val asked = JSONObject(HavenBridge.decryptNIP04(event.getString("content"), client, walletSecret)!!)
                    val offset = asked.getJSONObject("params").getInt("offset")
                    // The page is chosen by how many requests came before, so pages go out in the
                    // order given; past the end, getOrNull gives null and so an error reply.
                    val rows = pages.getOrNull(offsets.size)
                    offsets += offset
                    val answer = if (rows == null) """{"result_type":"list_transactions","error":{"code":"INTERNAL","message":"down"}}"""
                    else """{"result_type":"list_transactions","result":{"transactions":[${(1..rows).joinToString(",") { """{"type":"incoming","payment_hash":"h$offset-$it","amount":1000,"settled_at":$it}""" }}]}}"""
                    val content = HavenBridge.encryptNIP04(answer, client, walletSecret)!!
                    // A kind-23195 reply tagged with the request's id, so the client can match it
                    // to what it asked.
                    val reply = HavenBridge.mineAndSignEvent(
                        EventBuilder.serializeEvent(walletPubkey, content, 23195, 1_700_000_000L, EventBuilder.buildTags(23195, listOf(listOf("e", event.getString("id"))))),
                        walletSecret, 0, 1,
                    )
                    webSocket.send("""["EVENT","$subscription",$reply]""")
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(1000, null)
                }
            })
        }
        relay.start()
        val url = relay.url("/").toString().replace("http:", "ws:")
        // The loader's key is "owner|" followed by a wallet-connect URI whose relay is the local
        // server.
        return "owner|nostr+walletconnect://$walletPubkey?relay=${java.net.URLEncoder.encode(url, "UTF-8")}&secret=$clientSecret"
    }

    @Test
    fun theHistoryIsReadAPageOf50AtATimeUntilAShortPage() = runBlocking {
        // Pages of 50, 50, 20 and 50: the 20-row page is short, so the fourth is never asked for,
        // and the offsets run 0, 50, 100.
        val key = wallet(50, 50, 20, 50)
        // Request number 1 matches pendingRequestCount 1, so this load counts as current.
        model.pendingRequestCount = 1
        model.currentPubkey = key
        model.loadingState.value = true
        WalletHistoryLoader(model, "a".repeat(64), 1, key).invoke()
        assertEquals(listOf(0, 50, 100), offsets)
        // A finished load turns the flag off and keeps the key.
        assertEquals(false, model.loadingState.value)
        assertEquals(key, model.currentPubkey)
    }

    @Test
    fun aFailedFirstPageForgetsTheWalletOnlyWhileTheRequestIsCurrent() = runBlocking {
        val key = wallet(null, null)
        // With pendingRequestCount at 2, the loader numbered 1 is outdated.
        model.pendingRequestCount = 2
        model.currentPubkey = key
        model.loadingState.value = true
        // A newer load (2) has started: this one (1) leaves the state to it.
        WalletHistoryLoader(model, "a".repeat(64), 1, key).invoke()
        // The outdated loader leaves both the key and the loading flag as they were.
        assertEquals(key, model.currentPubkey)
        assertTrue(model.loadingState.value)

        WalletHistoryLoader(model, "a".repeat(64), 2, key).invoke()
        // The current loader forgets the wallet key after its failed page and ends the loading.
        assertNull(model.currentPubkey)
        assertEquals(false, model.loadingState.value)
        // Each loader asked once, at offset 0: a failed page ends the paging.
        assertEquals(listOf(0, 0), offsets)
    }
}
