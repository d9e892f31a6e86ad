/*
 * Runs three lightning flows end to end against two loopback MockWebServers. One server serves
 * LNURL over TLS and records each request in callbacks. The other upgrades every connection to a
 * websocket and acts as an NWC wallet: it decrypts each request into requests and sends back one
 * fixed answer. Each test calls newUser first, because that starts the wallet and writes its relay
 * into the config's NWC URI; startLnurl follows only when the flow needs LNURL. The test then acts
 * through the app's services or the wallet screen's model, and checks both the app's result and
 * what each server was sent.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.relay.HavenBridge
import java.io.File
import java.security.KeyStore
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import androidx.lifecycle.SavedStateHandle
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Lightning as a new user meets it, over a loopback LNURL server (over TLS, as a lightning address
 * is read as https) and the wallet that the config's NWC URI names (a loopback relay playing the
 * wallet): zapping a note, taking a withdraw link's sats and paying a pasted invoice on the wallet
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, so that the LNURL client is built after the test's trust store is set.
@Config(instrumentedPackages = ["unnamed.lightningstart"])
class LightningStartTest {
    /**
     * Serves the LNURL endpoints; its URL, and so its port, exist only after startLnurl has
     * started it.
     */
    private val lnurl = MockWebServer()
    private val wallet = MockWebServer()
    /**
     * Every request the LNURL server got, in arrival order; it is written on the server's threads
     * and read by the test thread, hence a copy-on-write list.
     */
    private val callbacks = CopyOnWriteArrayList<RecordedRequest>()
    /**
     * The decrypted JSON of each request the wallet received, in arrival order.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun stop() {
        // Both servers are shut down after each test so that no socket outlives it.
        lnurl.shutdown()
        wallet.shutdown()
    }

    /**
     * Held in the companion so the certificate and the JVM-wide trust-store properties are set up
     * at most once, by whichever test first calls startLnurl.
     */
    private companion object {
        /** A certificate for 127.0.0.1 and localhost, made once, that this JVM trusts from then on. */
        val tls: SSLContext by lazy {
            // The temp file is deleted at once so that keytool writes a new keystore at that path
            // instead of reading an empty file as one; deleteOnExit still removes the keystore
            // when the JVM ends.
            val store = File.createTempFile("lnurl", ".p12").apply { delete(); deleteOnExit() }
            // Uses the keytool of the JDK that runs the tests.
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            ProcessBuilder(keytool, "-genkeypair", "-keystore", store.path, "-storetype", "PKCS12", "-storepass", "secret",
                "-alias", "lnurl", "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-validity", "2")
                .redirectErrorStream(true).start().waitFor()
            // The same keystore becomes the default trust store, so default TLS clients built
            // afterwards accept the self-signed certificate.
            System.setProperty("javax.net.ssl.trustStore", store.path)
            System.setProperty("javax.net.ssl.trustStorePassword", "secret")
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            // The server side loads the key pair from that file and gives it to a TLS context with
            // default trust and randomness.
            val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "secret".toCharArray()) } }
            val managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, "secret".toCharArray()) }
            SSLContext.getInstance("TLS").apply { init(managers.keyManagers, null, null) }
        }
    }

    /** The LNURL server on loopback over TLS: [answer] gives the reply to each request's path. */
    private fun startLnurl(answer: (String) -> String) {
        // TLS must be switched on before start; false keeps the server from acting as a tunnelling
        // proxy.
        lnurl.useHttps(tls.socketFactory, false)
        lnurl.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Each request is recorded before it is answered, so a test can read the last
                // callback's query once the app's call returns.
                callbacks += request
                // The reply depends only on the encoded path, so a lambda can match a well-known
                // path and treat every other path as the callback.
                return MockResponse().setBody(answer(request.requestUrl!!.encodedPath))
            }
        }
        // Starts on a free port; the answer lambdas call lnurl.url only while dispatching, after
        // this start.
        lnurl.start()
    }

    /** A wallet behind a loopback relay: it opens each request with its key, keeps it in [requests] and gives [answer]. */
    private fun startWallet(walletSecret: String, answer: String) {
        // Every HTTP request is upgraded to a websocket, so the app may reconnect any number of
        // times.
        wallet.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                // The id of the latest REQ on this socket; replies go out under it, so an EVENT
                // that arrives before any REQ is answered under an empty id.
                var subscription = ""

                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = JSONArray(text)
                    if (frame.getString(0) == "REQ") subscription = frame.getString(1)
                    if (frame.getString(0) != "EVENT") return
                    val event = frame.getJSONObject(1)
                    // The sender's key is the NWC client key from the URI, and the NIP-04 shared
                    // secret needs it in both directions.
                    val client = event.getString("pubkey")
                    requests += HavenBridge.decryptNIP04(event.getString("content"), client, walletSecret)!!
                    // Kind 23195 is the NIP-47 response kind; the e tag names the request's event
                    // id, which lets the app match the reply to its request.
                    val reply = JSONObject().put("id", "reply").put("kind", 23195).put("pubkey", HavenBridge.getPublicKey(walletSecret))
                        .put("content", HavenBridge.encryptNIP04(answer, client, walletSecret)).put("tags", JSONArray().put(JSONArray().put("e").put(event.getString("id"))))
                    webSocket.send(JSONArray().put("EVENT").put(subscription).put(reply).toString())
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    // Answers the client's close so the socket finishes its close handshake.
                    webSocket.close(1000, null)
                }
            })
        }
        wallet.start()
    }

    /**
     * Uses the Robolectric application's service registry, so the config written here is the one
     * the app code reads.
     */
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
    private val config = registry.configStore.get() as ConfigStore2

    /** A new user: a local key and a wallet whose requests the loopback wallet answers with [answer]; no relay of their own (nostrURL unset). Gives the user's key. */
    private fun newUser(answer: String): String {
        // generateKeyPair returns the secret and the public key joined by a colon.
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        val (walletSecret, walletPubkey) = HavenBridge.generateKeyPair()!!.split(":")
        // Only this pair's secret is used: it goes into the NWC URI, and the app signs and
        // encrypts its wallet requests with it.
        val (clientSecret, _) = HavenBridge.generateKeyPair()!!.split(":")
        startWallet(walletSecret, answer)
        val relay = wallet.url("/").toString().replace("http:", "ws:")
        config.applyUpdate {
            it.copy(ownerNpub = HavenBridge.encodeNpub(pubkey)!!, ownerHexKey = secret,
                nwcURI = "nostr+walletconnect://$walletPubkey?relay=$relay&secret=$clientSecret")
        }
        // Confirms that the user has no relay of their own, which the first test's relays-tag
        // check depends on.
        assertEquals(null, config.configFlow.value.nostrURL)
        return pubkey
    }

    @Test
    fun aZapOfANoteSignsTheZapRequestTakesTheInvoiceAndPaysIt() {
        // The wallet answers every request with a preimage, so each pay_invoice counts as paid.
        val pubkey = newUser("""{"result_type":"pay_invoice","result":{"preimage":"00"}}""")
        // Only the public key is kept; it serves both as the note's author and as the LNURL
        // server's nostrPubkey.
        val (_, author) = HavenBridge.generateKeyPair()!!.split(":")
        // The well-known path for alice answers with a payRequest that allows 1000 to
        // 1,000,000,000 msat and Nostr zaps; any other path is the callback and returns a fixed
        // invoice.
        startLnurl { path ->
            if (path == "/.well-known/lnurlp/alice") JSONObject().put("tag", "payRequest").put("callback", lnurl.url("/callback").toString())
                .put("minSendable", 1000).put("maxSendable", 1_000_000_000).put("metadata", "[]")
                .put("allowsNostr", true).put("nostrPubkey", author).toString()
            else """{"pr":"lnbc210n1zapinvoice","routes":[]}"""
        }
        val nostr = registry.nostrService()
        // The author's profile carries the lightning address together with the server's port, and
        // the app builds the https well-known URL from it.
        nostr.profilesFlow.value = mapOf(author to FeedProfile(author, lud16 = "alice@127.0.0.1:${lnurl.port}"))

        // The zap is sent for a note id of 64 e characters, to the author, for 21 sats, with a
        // comment.
        val result = runBlocking {
            (registry.fileProviderRef.get() as FileProviderRef).sendZap("e".repeat(64), author, 21, "Great note", null, null)
        }

        assertTrue(result.toString(), result.isSuccess)
        val callback = callbacks.last().requestUrl!!
        // 21 sats are sent as 21 × 1000 = 21000 msat.
        assertEquals("21000", callback.queryParameter("amount"))
        // The signed zap request travels URL-encoded in the callback's nostr parameter.
        val zapRequest = JSONObject(callback.queryParameter("nostr")!!)
        // 9734 is the NIP-57 zap request kind, and the event is signed with the user's own key.
        assertEquals(9734, zapRequest.getInt("kind"))
        assertEquals(pubkey, zapRequest.getString("pubkey"))
        assertEquals("Great note", zapRequest.getString("content"))
        // Tags are keyed by their name; when a name repeats, the last one wins.
        val tags = zapRequest.getJSONArray("tags").let { t -> (0 until t.length()).map { t.getJSONArray(it).getString(0) to t.getJSONArray(it) } }.toMap()
        assertEquals(author, tags.getValue("p").getString(1))
        assertEquals("e".repeat(64), tags.getValue("e").getString(1))
        assertEquals("21000", tags.getValue("amount").getString(1))
        // The receipt goes to public relays only (the built-in ones, as the user has none of their own).
        val relays = tags.getValue("relays").let { r -> (1 until r.length()).map { r.getString(it) } }
        assertTrue(relays.toString(), relays.isNotEmpty() && relays.all { it.startsWith("wss://") })
        // single() also checks that the wallet got exactly one request, the pay_invoice for the
        // invoice the callback returned.
        assertEquals("lnbc210n1zapinvoice", JSONObject(requests.single()).getJSONObject("params").getString("invoice"))
    }

    /** The wallet screen's model, as the view-model component makes it for the "wallet" route. */
    private fun walletModel() = ku1(registry, SavedStateHandle()).hiltViewModelMap.getValue(NwcSettingsViewModel::class.java).get() as NwcSettingsViewModel

    @Test
    fun aWithdrawLinkLookedUpOnTheWalletScreenPaysItsSatsIntoTheWallet() {
        // Here the wallet answers with a new invoice, as the result of a make_invoice.
        newUser("""{"result_type":"make_invoice","result":{"invoice":"lnbc500n1withdraw"}}""")
        // The faucet's well-known path returns a withdrawRequest for up to 50,000 msat with a
        // one-time k1; the /withdraw callback answers status OK.
        startLnurl { path ->
            if (path == "/.well-known/lnurlp/faucet") JSONObject().put("tag", "withdrawRequest").put("callback", lnurl.url("/withdraw").toString())
                .put("k1", "one-time").put("minWithdrawable", 1000).put("maxWithdrawable", 50_000).put("defaultDescription", "faucet").toString()
            else """{"status":"OK"}"""
        }
        val model = walletModel()

        // The surrounding spaces are part of the input, so the lookup has to trim them.
        model.lookUpLnurl(" faucet@127.0.0.1:${lnurl.port} ")
        idleMainUntil { model.lnurlResult.value != null }
        // The cast fails the test if the address was read as anything other than a withdraw offer.
        val offer = model.lnurlResult.value as LnurlWithdrawItem
        assertEquals("127.0.0.1", offer.host)
        // Withdrawing asks the wallet for an invoice and then hands that invoice to the callback.
        model.withdraw(offer)
        idleMainUntil { model.successMessage.value != null }

        // The full maximum is taken: 50,000 msat / 1000 = 50 sats, and the message names the host.
        assertEquals("127.0.0.1 is sending you 50 sats. It shows up in History once it lands.", model.successMessage.value)
        // The invoice is requested for the maximum, in msat, with the link's defaultDescription.
        assertEquals("""{"method":"make_invoice","params":{"amount":50000,"description":"faucet"}}""", requests.single { "make_invoice" in it })
        val withdraw = callbacks.last().requestUrl!!
        assertEquals("/withdraw", withdraw.encodedPath)
        // The callback carries back the link's k1 and the wallet's invoice as pr.
        assertEquals("one-time", withdraw.queryParameter("k1"))
        assertEquals("lnbc500n1withdraw", withdraw.queryParameter("pr"))
    }

    @Test
    fun anInvoicePastedOnTheWalletScreenIsPaidFromTheWallet() {
        // No LNURL server is started; only the wallet takes part.
        newUser("""{"result_type":"pay_invoice","result":{"preimage":"00"}}""")
        val model = walletModel()

        // The pasted invoice has spaces that must not reach the wallet.
        model.payInvoice(" lnbc210n1pasted ")
        idleMainUntil { model.invoicePayment.value == PaidState }

        assertEquals(PaidState, model.invoicePayment.value)
        assertEquals("Payment sent", model.successMessage.value)
        // Picks the first pay_invoice among whatever requests the wallet received.
        assertEquals("lnbc210n1pasted", JSONObject(requests.first { "pay_invoice" in it }).getJSONObject("params").getString("invoice"))
    }
}
