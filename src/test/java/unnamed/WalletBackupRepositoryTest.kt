/*
 * Tests WalletBackupRepository against a relay that serves one connection. A backup event
 * encrypted to the account's own key reads back as its wallet-connect URI. backupWallet refuses a
 * link that isn't a wallet link, and a lock for another account, returning a message for each. The
 * relay answers every REQ with the stored event followed by EOSE.
 */
package unnamed

import com.jaldafen.data.model.NwcBackup
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.runBlocking
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WalletBackupRepositoryTest {
    private val relay = MockWebServer()
    /**
     * A wallet-connect URI with a 64-character pubkey, a percent-encoded relay parameter and a
     * secret; it is the plaintext the backup must give back.
     */
    private val uri = "nostr+walletconnect://" + "b".repeat(64) + "?relay=wss%3A%2F%2Fwallet.example&secret=" + "c".repeat(64)

    @After
    fun stop() = relay.shutdown()

    /** A relay holding [event]: it answers each REQ with it, then EOSE. */
    private fun relayWith(event: String) {
        // enqueue serves a single connection, and the listener ignores every frame that isn't a
        // REQ.
        relay.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val frame = JSONArray(text)
                if (frame.getString(0) != "REQ") return
                webSocket.send("""["EVENT","${frame.getString(1)}",$event]""")
                // EOSE tells the reader that the relay has nothing more for this subscription.
                webSocket.send("""["EOSE","${frame.getString(1)}"]""")
            }
        }))
        relay.start()
    }

    @Test
    fun theBackupOnTheAccountsRelayReadsBackAsItsUri() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val (config, nostr) = walletTestServices(context)
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        val npub = HavenBridge.encodeNpub(pubkey)!!
        // Encrypted to the account's own key, as backupWallet does (NIP-44).
        val content = HavenBridge.encryptNIP44(uri, pubkey, secret)!!
        // A kind-30078 event carrying NwcBackup's tags, signed with the account's secret so its
        // author is the account's own pubkey.
        val event = HavenBridge.mineAndSignEvent(EventBuilder.serializeEvent(pubkey, content, 30078, 1_700_000_000L, EventBuilder.buildTags(30078, NwcBackup.TAGS)), secret, 0, 1)!!
        relayWith(event)
        // With feedRelays emptied and the test server, switched from http to ws, as the only
        // blastr relay, the read can reach no other relay.
        config.applyUpdate { it.copy(ownerNpub = npub, ownerHexKey = secret, feedRelays = emptyList(), blastrRelays = listOf(relay.url("/").toString().replace("http:", "ws:"))) }
        val repository = WalletBackupRepository(config, nostr, EventBus(context, config))

        // The read returns a Status, which must be Saved and hold the original URI.
        val status = repository.readWalletBackup(pubkey, false)
        assertEquals(uri, (status as NwcBackup.Status.Saved).uri)

        // A link that isn't a wallet link, or a lock for another account, is refused before anything is encrypted.
        assertEquals("That isn't a nostr+walletconnect:// link.", repository.backupWallet("https://wallet.example", PostingAccount.Lock(npub, pubkey)))
        assertEquals(
            "The account changed. Nothing was published; check again.",
            repository.backupWallet(uri, PostingAccount.Lock("npub1other", "d".repeat(64))),
        )
        // At least one connection reached the relay, the one the read opened.
        assertTrue(relay.requestCount >= 1)
    }
}
