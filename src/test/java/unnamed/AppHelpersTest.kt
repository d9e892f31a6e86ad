/*
 * Tests AppHelpers against a MockWebServer that plays the vault or a local relay over WebSocket.
 * handOffPublish returns VAULT_SENDS when the vault answers the EVENT with a true OK, or with a
 * false OK giving a duplicate reason. It returns PHONE_SENDS with no token, a bad URL, another
 * refusal, or silence until the timeout. confirmLocalCopy turns the OK into a boolean. The signer
 * tests check which npubs can sign from a stored key, a bunker config or amber mode, and that
 * failed bunker connections write nothing through SignerCallbacks.
 */
package unnamed

import com.jaldafen.relay.AccountBunkerConfig
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Handing a publish to the vault, and AppHelpers' signer rules: who can sign, and connecting a bunker. */
@RunWith(RobolectricTestRunner::class)
class AppHelpersTest {
    private val server = MockWebServer()
    private val client = OkHttpClient()
    /**
     * Receives one close code each time the client closes, so a test can check that the socket
     * ended with a normal 1000.
     */
    private val closes = LinkedBlockingQueue<Int>()
    private val helpers = AppHelpers(0)
    private val id = "abcdef0123456789"
    private val savedPrefs = CredentialStore2.prefs

    @After
    fun tearDown() {
        client.dispatcher.executorService.shutdown()
        server.shutdown()
        CredentialStore2.prefs = savedPrefs
    }

    /** The vault: answers the EVENT frame with [reply], or with nothing when it is null. */
    private fun vault(reply: String?) = server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        // Answers any client text, here the EVENT frame, with the canned reply. With a null reply
        // the vault stays silent and the client must time out.
        override fun onMessage(webSocket: WebSocket, text: String) { if (reply != null) webSocket.send(reply) }
        // Records the client's close code and closes back, so the client's close handshake can
        // complete.
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { closes.add(code); webSocket.close(1000, null) }
    }))

    /**
     * Defaults to the mock server's root URL and a 5 second timeout. The event JSON carries only
     * the id, which is all the OK reply refers to.
     */
    private fun handOff(token: String?, timeoutMs: Long = 5000, url: String = server.url("/").toString()) =
        runBlocking { helpers.handOffPublish(url, id, """{"id":"$id"}""", token, timeoutMs, client) }

    @Test
    fun theVaultSendsOnceItConfirms() {
        vault("""["OK","$id",true,""]""")
        assertEquals(PublishRoute.VAULT_SENDS, handOff("tok"))
        val request = server.takeRequest()
        // The token travels as an Authorization header with the Nostr scheme.
        assertEquals("Nostr tok", request.getHeader("Authorization"))
        assertEquals(1000, closes.poll(5, TimeUnit.SECONDS))
    }

    @Test
    fun thePhoneSendsWithoutTokenOnRefusalOrSilence() {
        assertEquals(PublishRoute.PHONE_SENDS, handOff(null))
        assertEquals(PublishRoute.PHONE_SENDS, handOff("tok", url = "not a url"))
        // Neither a missing token nor an unparseable URL opens a connection, since the server was
        // never asked.
        assertEquals(0, server.requestCount)
        vault("""["OK","$id",false,"duplicate: have it"]""")
        assertEquals(PublishRoute.VAULT_SENDS, handOff("tok"))
        vault("""["OK","$id",false,"blocked: no"]""")
        assertEquals(PublishRoute.PHONE_SENDS, handOff("tok"))
        vault(null)
        val start = System.nanoTime()
        assertEquals(PublishRoute.PHONE_SENDS, handOff("tok", timeoutMs = 300))
        // With no reply, the hand-off waits out the full 300 ms before falling back to the phone.
        assertTrue(System.nanoTime() - start >= 300_000_000L)
    }

    @Test
    fun aLocalCopyIsConfirmedByTheRelaysOkAndTheSocketClosedEitherWay() {
        // confirmLocalCopy takes a host:port address, not a URL.
        val address = server.url("/").let { "${it.host}:${it.port}" }
        vault("""["OK","$id",true,""]""")
        // Queues two upgrades: the first confirms, and the second stays silent so the 300 ms round
        // times out. Both rounds must still close with 1000.
        vault(null)
        for ((timeout, want) in listOf(5000L to true, 300L to false)) {
            assertEquals(want, runBlocking { helpers.confirmLocalCopy(address, id, """{"id":"$id"}""", timeout, client) })
            assertEquals(1000, closes.poll(5, TimeUnit.SECONDS))
        }
        // An unreachable, malformed address yields false rather than an exception.
        assertEquals(false, runBlocking { helpers.confirmLocalCopy("bad host:1", id, "{}", 300, client) })
    }

    @Test
    fun signableAccountsHaveABunkerAmberOrAStoredKey() {
        val context = RuntimeEnvironment.getApplication()
        CredentialStore2.prefs = context.getSharedPreferences("test_credentials", 0)
        fun npub(pub: String) = HavenBridge.encodeNpub(pub)!!
        val (secret, pub) = HavenBridge.generateKeyPair()!!.split(":")
        CredentialStore2.storeNsec(secret, pub)
        val local = npub(pub)
        val bunker = npub("0b".repeat(32))
        val amber = npub("0a".repeat(32))
        val none = npub("0c".repeat(32))
        // The account list holds a padded and a plain copy of the bunker npub, and the owner
        // padded with spaces.
        val config = HavenConfig(
            ownerNpub = local, accountNpubs = listOf(" $bunker", bunker, amber, none, " $local "),
            accountSigningModes = mapOf(amber to "amber"),
            accountBunkerConfigs = mapOf(bunker to AccountBunkerConfig("bunker://x", "0b".repeat(32), "s", "k")),
        )
        assertTrue(AppHelpers.canSign(config, local))
        assertFalse(AppHelpers.canSign(config, none))
        assertFalse(AppHelpers.canSign(config, "garbage"))
        // signableAccounts trims entries, drops duplicates and keeps list order. It leaves out the
        // owner and any account without a signer, so local shows up only once another npub is the
        // owner.
        assertEquals(listOf(bunker, amber), AppHelpers.signableAccounts(config))
        assertEquals(listOf(bunker, amber, local), AppHelpers.signableAccounts(config.copy(ownerNpub = none)))
    }

    @Test
    fun aBunkerThatCannotBeReachedWritesNothing() = runBlocking {
        val written = mutableListOf<Any?>()
        val callbacks = SignerCallbacks({ n, v -> written.add(n to v) }, { n, v -> written.add(n to v) })
        val npub = HavenBridge.encodeNpub("0d".repeat(32))!!
        // An npub that does not decode is rejected with a message before any connection is tried.
        assertEquals("This account's npub can't be read.", helpers.connectBunker("npub1bad", "wss://r", "s", "k", null, callbacks))
        assertEquals("Could not connect this signer, or it signs for a different account.",
            helpers.connectBunker(npub, "bunker://x?relay=wss://r", "s", "k", null, callbacks))
        // The owner connects through connectLocked, which the stand-in's engine refuses too.
        assertTrue(helpers.connectBunker(npub, "bunker://x?relay=wss://r", "s", "k", "0d".repeat(32), callbacks) != null)
        // None of the three attempts calls either callback.
        assertTrue(written.isEmpty())
    }
}
