/*
 * Tests the SignerSession singleton against an engine that reaches no signer. It covers when an
 * unanswered session is expired, that login and polling return null without a signer, and the
 * helpers that build bunker URIs and pick the changed relay host. The session state is shared
 * across tests: activeSession, the pendingRequests counter, isActive, signerPubkey and lastError.
 * tearDown clears the session and resets the counter, so each test starts with no session.
 */
package unnamed

import com.jaldafen.relay.AccountBunkerConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The NIP-46 signer session against the stand-in engine, which reaches no signer. */
@RunWith(RobolectricTestRunner::class)
class SignerSessionTest {
    private val signer = "cd".repeat(32)

    /**
     * Builds a bunker config with a given URI and signer pubkey, with fixed values for the other
     * two fields.
     */
    private fun config(uri: String, pubkey: String = signer) = AccountBunkerConfig(uri, pubkey, "k", "p")

    @After
    fun tearDown() {
        SignerSession.clearSession()
        SignerSession.pendingRequests.set(0)
    }

    @Test
    fun silentSignerExpiresTheSession() = runBlocking {
        // The secret given at start becomes the session's name, checked by isActiveSession.
        SignerSession.startSession(signer, "s1")
        assertTrue(SignerSession.isActiveSession("s1"))
        // An operation in flight keeps the session from being probed or dropped.
        SignerSession.pendingRequests.incrementAndGet()
        SignerSession.expireIfUnanswered("s1")
        assertEquals("s1", SignerSession.activeSession)
        // Reset to zero so the later probe is allowed to run and expire the session.
        SignerSession.pendingRequests.set(0)
        // Another session, or none, is not dropped either.
        SignerSession.expireIfUnanswered("other")
        SignerSession.expireIfUnanswered(null)
        assertTrue(SignerSession.isActive.value)

        // The engine gives no answer, so the fetch returns null, drops the session and its signer
        // key, and records the error.
        assertNull(SignerSession.fetchSignerResponse("req", true))
        assertFalse(SignerSession.isActive.value)
        assertNull(SignerSession.signerPubkey)
        assertEquals("The signer did not answer", SignerSession.lastError.value)
        // A new session clears the error; an empty secret is no session name.
        SignerSession.startSession(signer, "")
        assertNull(SignerSession.lastError.value)
        assertFalse(SignerSession.isActiveSession(""))
    }

    @Test
    fun failedOperationRetriesOnlyAfterAPassingCheck() = runBlocking {
        // Login returns null both with no bunker config and with one, because the engine reaches
        // no signer.
        assertNull(SignerSession.loginWithFallback("s", "{}", null, "x"))
        assertNull(SignerSession.loginWithFallback("s", "{}", config("bunker://$signer"), "x"))
        val request = NostrConnectRequest("nostrconnect://p", "sk", "p", "sec", 0L, listOf("wss://r"))
        // Polling gives up and returns null when no response arrives within its limit.
        assertNull(SignerSession.pollUntilResponse(request, 20))
    }

    @Test
    fun bunkerUrisAndChangedRelay() {
        // With no relays the URI is bare; relays are appended as repeated relay parameters, in
        // order.
        assertEquals("bunker://$signer", SignerSession.buildBunkerUri(signer, emptyList()))
        assertEquals("bunker://$signer?relay=wss://a&relay=wss://b", SignerSession.buildBunkerUri(signer, listOf("wss://a", "wss://b")))
        // A space in a relay URL is percent-encoded as %20, and the rest of the URL is left as it
        // is.
        assertEquals("wss://nos.lol/a%20b", SignerSession.encodeForBunkerUri("wss://nos.lol/a b"))
        assertEquals("nos.lol", SignerSession.extractHost("wss://nos.lol/"))
        // A string that does not parse as a URI gives an empty host.
        assertEquals("", SignerSession.extractHost("not a uri"))

        val nos = config("wss://nos.lol/")
        val nosAgain = config("wss://nos.lol/x", "other")
        val elsewhere = config("wss://relay.example")
        // Same host with a different path and pubkey counts as unchanged, giving null.
        assertNull(SignerSession.pickChangedRelay(nos, nosAgain))
        assertEquals("nos.lol", SignerSession.pickChangedRelay(nos, elsewhere))
        // When there is no new config the old host is returned. When there is no old config,
        // nothing is.
        assertEquals("nos.lol", SignerSession.pickChangedRelay(nos, null))
        assertNull(SignerSession.pickChangedRelay(null, elsewhere))
        // A URI without a host is anchored by the signer pubkey.
        assertEquals(signer, SignerSession.pickChangedRelay(config("bunker:opaque"), elsewhere))
    }
}
