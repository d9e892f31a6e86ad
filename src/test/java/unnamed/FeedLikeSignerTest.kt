/*
 * Signs a "+" reaction through FeedLikeSigner over a feed repository. Each test swaps
 * CredentialStore2.prefs for its own SharedPreferences file and restores it in `finally`, so keys
 * stored here stay out of other tests. With a fresh key stored for the owner, the event's kind,
 * pubkey, content and tags are checked; with no stored key, sign returns null.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Reacting to a note: a kind-7 reaction with the note's tags, signed for the active account through the repository's relay hub. */
@RunWith(RobolectricTestRunner::class)
class FeedLikeSignerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(app)
    private val noteId = "ab".repeat(32)
    private val author = "cd".repeat(32)
    /**
     * An "e" reference to the note and a "p" reference to its author, each a 64-character hex
     * value.
     */
    private val tags = arrayListOf(listOf("e", noteId), listOf("p", author))

    @Test
    fun theReactionIsSignedByTheActiveAccountWithTheNotesTags() {
        val savedPrefs = CredentialStore2.prefs
        CredentialStore2.prefs = app.getSharedPreferences("test_credentials", 0)
        try {
            // The pair is split as "secret:public".
            val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }
            // The owner npub and the stored secret come from the same key pair, so the signer can
            // find a key for the active account.
            services.first.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(pubkey)!!))
            CredentialStore2.storeNsec(secret, pubkey)
            val feed = walletTestFeed(app, services.first, services.second)

            // `sign` suspends, so it is run with runBlocking; `!!` fails the test if nothing was
            // signed.
            val event = runBlocking { FeedLikeSigner(feed, "+", tags).sign() }!!

            assertEquals(7, event.kind)
            assertEquals(pubkey, event.pubkey)
            assertEquals("+", event.content)
            // The proof-of-work nonce (NIP-13) that the signing adds is not one of the reaction's own tags.
            assertEquals(tags, event.tags.filter { it[0] != "nonce" })
        } finally {
            CredentialStore2.prefs = savedPrefs
        }
    }

    @Test
    fun withoutAnAccountKeyNothingIsSigned() {
        val savedPrefs = CredentialStore2.prefs
        // The preferences file here has no key stored in it.
        CredentialStore2.prefs = app.getSharedPreferences("test_no_credentials", 0)
        try {
            val feed = walletTestFeed(app, services.first, services.second)
            assertNull(runBlocking { FeedLikeSigner(feed, "+", tags).sign() })
        } finally {
            CredentialStore2.prefs = savedPrefs
        }
    }
}
