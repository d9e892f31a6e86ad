/*
 * Runs ConnectSignerAction against a real AccountLoginController under Robolectric, with
 * HavenBridge's nip46 poll replaced by a lambda that either names a signer key or does not. setUp
 * points CredentialStore2 at a test preferences file, builds a NostrService and cancels its scope,
 * and routes the main dispatcher to one StandardTestDispatcher that runTest later drains. tearDown
 * undoes all three swaps. One test checks the config a fresh request leaves behind; the other
 * checks that a request past CONNECT_WINDOW_SECONDS changes nothing.
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Connecting a remote signer from a nostrconnect request: the signer's answer makes its account the owner in nip46 mode. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ConnectSignerActionTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Holds the shared CredentialStore2.prefs so tearDown can put it back once the test has
     * written to its own test_credentials file.
     */
    private var savedPrefs: SharedPreferences? = null
    private lateinit var store: ConfigStore2
    private lateinit var controller: AccountLoginController

    private val main = StandardTestDispatcher()

    @Before
    fun setUp() {
        // The controller's scope is the view model's, on the main dispatcher: the test's scheduler runs it.
        Dispatchers.setMain(main)
        // The swap comes before ConfigStore2 and the service are built, so everything built from
        // CredentialStore2.INSTANCE in this test starts with the test file in place.
        savedPrefs = CredentialStore2.prefs
        CredentialStore2.prefs = context.getSharedPreferences("test_credentials", 0)
        store = ConfigStore2(context)
        val service = NostrService(
            store, EventBus(context, store), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
            KeyValueStore(context), ConnectionPool(), HomeVault(context, store.configFlow),
        )
        // The hub's own work (the new account's profile fetch) never runs: no relay is reached.
        service.scopeHolder.cancel()
        controller = AccountLoginController(store, CredentialStore2.INSTANCE, service)
    }

    @After
    fun tearDown() {
        // Resets the poll to one that never answers, so no signer key from this test is left for
        // the next.
        HavenBridge.nip46PollAnswer = { null }
        CredentialStore2.prefs = savedPrefs
        Dispatchers.resetMain()
    }

    private fun connect(connecting: androidx.compose.runtime.MutableState<Boolean>, req: NostrConnectRequest): String? {
        // Starts non-null, so assertNull in the first test passes only if the action really ran
        // and returned null.
        var answer: String? = "unset"
        // runTest shares the main scheduler, so coroutines the action starts on Dispatchers.Main
        // are run before answer is read.
        runTest(main) { answer = ConnectSignerAction(controller, connecting)(req, "Amber") }
        return answer
    }

    private fun request(startedAt: Long): NostrConnectRequest {
        // generateKeyPair gives "secret:public"; the pair becomes the request's client keys, and
        // the URI's encoded relay matches the relay list.
        val (secret, public) = HavenBridge.generateKeyPair()!!.split(":")
        return NostrConnectRequest("nostrconnect://$public?relay=wss%3A%2F%2Fsigner.example", secret, public, "s3cret", startedAt, listOf("wss://signer.example"))
    }

    @Test
    fun aSignerThatAnswersBecomesTheNip46Owner() {
        val signer = HavenBridge.generateKeyPair()!!.split(":")[1]
        HavenBridge.nip46PollAnswer = { signer }
        val connecting = mutableStateOf(true)
        // startedAt is in seconds and set to now, so the request is inside the connect window.
        val req = request(System.currentTimeMillis() / 1000)
        assertNull(connect(connecting, req))
        assertFalse(connecting.value)
        val npub = HavenBridge.encodeNpub(signer)!!
        val config = store.configFlow.value
        assertEquals(npub, config.ownerNpub)
        assertEquals("nip46", config.signingMode(npub))
        // The pairing keeps the request's client key pair and secret.
        val pairing = config.bunkerConfig(npub)!!
        assertEquals(signer, pairing.signerPubkey)
        assertEquals(req.clientPubkey, pairing.clientPubkey)
        assertEquals(req.clientSecretKey, pairing.clientSecretKey)
        assertEquals("s3cret", pairing.secret)
        assertEquals("wss://signer.example", pairing.relayURL)
    }

    @Test
    fun noAnswerInTimeCouldNotConnect() {
        // The signer would answer, but the request is older than the connect window.
        HavenBridge.nip46PollAnswer = { HavenBridge.generateKeyPair()!!.split(":")[1] }
        val connecting = mutableStateOf(true)
        // One second past the window: for a window of W seconds, startedAt is now minus W minus 1.
        val stale = request(System.currentTimeMillis() / 1000 - AccountLoginController.CONNECT_WINDOW_SECONDS - 1)
        assertEquals("Could not connect signer", connect(connecting, stale))
        // The flag stays true on failure; only the successful connect in the first test clears it.
        assertTrue(connecting.value)
        // An empty ownerNpub means no owner was written.
        assertEquals("", store.configFlow.value.ownerNpub)
    }
}
