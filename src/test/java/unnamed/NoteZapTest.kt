package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.relay.HavenBridge
import java.io.File
import java.security.KeyStore
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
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
 * Job "Zapping a note" as a new user does it: 21 sats to a note's author, whose lightning address
 * names a loopback LNURL server (over TLS, as the address is read as https), paid through the
 * wallet that the config's NWC URI names (a loopback relay playing the wallet). The zap client
 * (FileProviderRef, the graph's case 58) signs the kind-9734 request, takes the invoice and pays it.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, so that the LNURL client is built after the test's trust store is set.
@Config(instrumentedPackages = ["unnamed.notezap"])
class NoteZapTest {
    private val lnurl = MockWebServer()
    private val wallet = MockWebServer()
    private val callbacks = CopyOnWriteArrayList<RecordedRequest>()
    private val paid = CopyOnWriteArrayList<String>()

    @After
    fun stop() {
        lnurl.shutdown()
        wallet.shutdown()
        HavenBridge.loaded = false
    }

    /** An LNURL server on loopback over TLS, with a fresh certificate for 127.0.0.1 that this JVM trusts. */
    private fun startLnurl(recipient: String) {
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "tls").apply { mkdirs() }
        val store = File(dir, "lnurl.p12").apply { delete() }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        ProcessBuilder(keytool, "-genkeypair", "-keystore", store.path, "-storetype", "PKCS12", "-storepass", "secret",
            "-alias", "lnurl", "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-validity", "2")
            .redirectErrorStream(true).start().waitFor()
        System.setProperty("javax.net.ssl.trustStore", store.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "secret")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "secret".toCharArray()) } }
        val managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, "secret".toCharArray()) }
        val tls = SSLContext.getInstance("TLS").apply { init(managers.keyManagers, null, null) }
        lnurl.useHttps(tls.socketFactory, false)
        lnurl.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/.well-known/lnurlp/alice" -> MockResponse().setBody(JSONObject()
                    .put("tag", "payRequest").put("callback", lnurl.url("/callback").toString())
                    .put("minSendable", 1000).put("maxSendable", 1_000_000_000).put("metadata", "[]")
                    .put("allowsNostr", true).put("nostrPubkey", recipient).toString())
                else -> {
                    callbacks += request
                    MockResponse().setBody("""{"pr":"lnbc210n1zapinvoice","routes":[]}""")
                }
            }
        }
        lnurl.start()
    }

    /** A wallet behind a loopback relay: it opens each pay_invoice request with its key and answers it paid. */
    private fun startWallet(walletSecret: String) {
        wallet.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                var subscription = ""

                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = JSONArray(text)
                    if (frame.getString(0) == "REQ") subscription = frame.getString(1)
                    if (frame.getString(0) != "EVENT") return
                    val event = frame.getJSONObject(1)
                    val client = event.getString("pubkey")
                    paid += HavenBridge.decryptNIP04(event.getString("content"), client, walletSecret)!!
                    val answer = HavenBridge.encryptNIP04("""{"result_type":"pay_invoice","result":{"preimage":"00"}}""", client, walletSecret)
                    val reply = JSONObject().put("id", "reply").put("kind", 23195).put("pubkey", HavenBridge.getPublicKey(walletSecret))
                        .put("content", answer).put("tags", JSONArray().put(JSONArray().put("e").put(event.getString("id"))))
                    webSocket.send(JSONArray().put("EVENT").put(subscription).put(reply).toString())
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(1000, null)
                }
            })
        }
        wallet.start()
    }

    @Test
    fun aZapOfANoteSignsTheZapRequestTakesTheInvoiceAndPaysIt() {
        // The signing library is in the test class path; the app marks it loaded at start.
        HavenBridge.loaded = true
        val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
        val config = registry.configStore.get() as ConfigStore2
        val nostr = registry.nostrService()
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        val (_, author) = HavenBridge.generateKeyPair()!!.split(":")
        val (walletSecret, walletPubkey) = HavenBridge.generateKeyPair()!!.split(":")
        val (clientSecret, _) = HavenBridge.generateKeyPair()!!.split(":")
        startLnurl(author)
        startWallet(walletSecret)
        val relay = wallet.url("/").toString().replace("http:", "ws:")
        // A new user: a local key and a wallet; no relay of their own (nostrURL unset).
        config.applyUpdate {
            it.copy(ownerNpub = HavenBridge.encodeNpub(pubkey)!!, ownerHexKey = secret,
                nwcURI = "nostr+walletconnect://$walletPubkey?relay=$relay&secret=$clientSecret")
        }
        assertEquals(null, config.configFlow.value.nostrURL)
        nostr.profilesFlow.value = mapOf(author to FeedProfile(author, lud16 = "alice@127.0.0.1:${lnurl.port}"))

        val result = runBlocking {
            (registry.fileProviderRef.get() as FileProviderRef).sendZap("e".repeat(64), author, 21, "Great note", null, null)
        }

        assertTrue(result.toString(), result.isSuccess)
        val callback = callbacks.single().requestUrl!!
        assertEquals("21000", callback.queryParameter("amount"))
        val zapRequest = JSONObject(callback.queryParameter("nostr")!!)
        assertEquals(9734, zapRequest.getInt("kind"))
        assertEquals(pubkey, zapRequest.getString("pubkey"))
        assertEquals("Great note", zapRequest.getString("content"))
        val tags = zapRequest.getJSONArray("tags").let { t -> (0 until t.length()).map { t.getJSONArray(it).getString(0) to t.getJSONArray(it) } }.toMap()
        assertEquals(author, tags.getValue("p").getString(1))
        assertEquals("e".repeat(64), tags.getValue("e").getString(1))
        assertEquals("21000", tags.getValue("amount").getString(1))
        // The receipt goes to public relays only (the built-in ones, as the user has none of their own).
        val relays = tags.getValue("relays").let { r -> (1 until r.length()).map { r.getString(it) } }
        assertTrue(relays.toString(), relays.isNotEmpty() && relays.all { it.startsWith("wss://") })
        assertEquals("lnbc210n1zapinvoice", JSONObject(paid.single()).getJSONObject("params").getString("invoice"))
    }
}
