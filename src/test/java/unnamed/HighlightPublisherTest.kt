/*
 * Checks each outcome the highlight publisher returns for a shared page: an empty highlight, a
 * share tied to another account, no stored signing key, and a successful publish once the owner's
 * key pair is stored. It also pins down how the source URL is picked from the shared data. Before
 * each test the credential store's preferences are swapped for plain test preferences, and after
 * it they are restored, so a stored key does not outlive the test.
 */
package unnamed

import android.content.SharedPreferences
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HighlightPublisherTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The store's own preferences, kept so tearDown can put them back; null until setUp runs.
     */
    private var savedPrefs: SharedPreferences? = null

    @Before
    fun setUp() {
        // The credential store with plain preferences in place of the Keystore-wrapped file; signing by the stand-in's keys.
        savedPrefs = CredentialStore2.prefs
        CredentialStore2.prefs = context.getSharedPreferences("test_credentials", 0)
    }

    @After
    fun tearDown() {
        CredentialStore2.prefs = savedPrefs
    }

    /**
     * Only the account and the source's url and text fields vary; every other field of the share
     * is fixed.
     */
    private fun params(account: String?, url: String?, text: String?) =
        AccountKey("d1", 0L, PaymentKind.PAY, account, ShareSourceData(url, null, text, null, null, emptyList<String>()), emptyList(), emptyMap())

    @Test
    fun aHighlightIsSignedByTheActiveAccountAndEachRefusalHasItsOutcome() = runBlocking {
        val (config, nostr) = walletTestServices(context)
        // generateKeyPair returns the secret and public key joined by a colon; this pair's npub is
        // made the configured owner.
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        val npub = HavenBridge.encodeNpub(pubkey)!!
        config.publishConfig(HavenConfig(ownerNpub = npub, blastrRelays = listOf("wss://relay.invalid")))
        val publisher = HighlightPublisher(config, nostr)
        val page = params(null, "https://example.org/post", null)

        // Text of only spaces counts as empty, and this outcome comes back even though no key is
        // stored yet.
        assertSame(EmptyHighlight, publisher.publishHighlight(page, "   ", "", null))
        // A share naming an npub other than the owner's is refused as belonging to another
        // account.
        assertSame(AccountChanged, publisher.publishHighlight(params(HavenBridge.encodeNpub("22".repeat(32)), null, null), "quote", "", null))
        // No key stored: nothing can be signed.
        assertSame(PublishFailed, publisher.publishHighlight(page, "quote", "", null))
        // Storing the matching secret is the only change that turns the same call from
        // PublishFailed into Published.
        CredentialStore2.storeNsec(secret, pubkey)
        assertSame(Published, publisher.publishHighlight(page, "quote", "nice", null))

        // The source: the page's own URL when the field is one whole URL, else the first URL in the shared text.
        assertEquals("https://example.org/post", HighlightPublisher.findSource(page))
        // The url field has words around its link, so it is not one whole URL; the text's first
        // link is used with the trailing comma left off.
        assertEquals("https://example.org/a", HighlightPublisher.findSource(params(null, "see https://x.org", "read https://example.org/a, then")))
        assertEquals(null, HighlightPublisher.findSource(params(null, null, "no link here")))
    }
}
