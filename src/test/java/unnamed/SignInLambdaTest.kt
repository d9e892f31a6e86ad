/*
 * Runs OnboardingViewModel.runSignIn through its browse, nsec and generate paths. Each case checks
 * the owner npub in ConfigStore2, the stored credential, the current screen, the error message and
 * the loading flag. setUp swaps the Main dispatcher and points the static CredentialStore2.prefs
 * at plain preferences; tearDown restores both. Keys written here would otherwise stay in the
 * shared store for other tests.
 */
package unnamed

import android.content.SharedPreferences
import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.ImportJobRepository
import com.jaldafen.service.RelaySetupController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The onboarding sign-in (SignInLambda.runSignIn) as the ACCOUNT step's Continue runs it. */
@RunWith(RobolectricTestRunner::class)
class SignInLambdaTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Keeps the store's original preferences so tearDown can put the static field back.
     */
    private var savedPrefs: SharedPreferences? = null

    @Before
    fun setUp() {
        // The view model's Main-dispatched work runs on this test dispatcher.
        Dispatchers.setMain(StandardTestDispatcher())
        // The credential store with plain preferences in place of the Keystore-wrapped file.
        savedPrefs = CredentialStore2.prefs
        CredentialStore2.prefs = context.getSharedPreferences("test_credentials", 0)
    }

    @After
    fun tearDown() {
        CredentialStore2.prefs = savedPrefs
        Dispatchers.resetMain()
    }

    /**
     * Builds a real RelaySetupController on its own scope. The nulls fill dependencies that
     * sign-in does not reach in these cases.
     */
    private fun viewModel(store: ConfigStore2): OnboardingViewModel {
        val scope = CoroutineScope(SupervisorJob())
        val setup = RelaySetupController(context, ImportJobRepository(scope), store, scope, HttpClientHolder3(context))
        return OnboardingViewModel(store, null, EventBus(context, store), null, null, null, null, context, setup)
    }

    @Test
    fun browsingWithAnNpubStoresItAsTheOwnerAndMovesOn() = runTest {
        val store = ConfigStore2(context)
        val vm = viewModel(store)
        val npub = HavenBridge.encodeNpub("a1".repeat(32))!!
        vm.mode.value = InputMode.BROWSE
        // The nostr: prefix and the trailing space are both accepted: the stored owner is the bare
        // npub.
        vm.browseInput.value = "nostr:$npub "
        vm.runSignIn()
        assertEquals(npub, store.configFlow.value.ownerNpub)
        // A successful sign-in moves on to the RELAYS step, with no error left and loading
        // switched off.
        assertEquals(AuthScreen.RELAYS, vm.currentScreen.value)
        assertEquals(null, vm.errorMessage.value)
        assertEquals(false, vm.isLoading.value)
    }

    @Test
    fun aBadInputOrKeyStaysOnTheStepWithItsMessage() = runTest {
        val store = ConfigStore2(context)
        val vm = viewModel(store)
        // Set explicitly so the test can show that a failed sign-in leaves the step unchanged.
        vm.currentScreen.value = AuthScreen.ACCOUNT
        vm.mode.value = InputMode.BROWSE
        // "alice" is neither an npub nor a user@domain name, so the browse input is rejected with
        // the format hint.
        vm.browseInput.value = "alice"
        vm.runSignIn()
        assertEquals("Enter an npub or NIP-05 (user@domain.com)", vm.errorMessage.value)
        assertEquals(AuthScreen.ACCOUNT, vm.currentScreen.value)

        // With browse mode off, signInMethod decides the path.
        vm.mode.value = InputMode.NONE
        vm.signInMethod.value = SignInMethod.NSEC
        // A value with the wrong prefix is rejected before any decoding is tried.
        vm.nsecInput.value = "npub1notakey"
        vm.runSignIn()
        assertEquals("Key must start with nsec1", vm.errorMessage.value)
        // The right prefix with an undecodable body gives a different message from the prefix
        // check.
        vm.nsecInput.value = "nsec1qqqq"
        vm.runSignIn()
        assertEquals("Invalid nsec key", vm.errorMessage.value)
        assertEquals(AuthScreen.ACCOUNT, vm.currentScreen.value)
        // No failed attempt writes an owner; the owner stays the empty default.
        assertEquals("", store.configFlow.value.ownerNpub)
        assertEquals(false, vm.isLoading.value)
    }

    @Test
    fun anNsecIsStoredAndItsAccountBecomesTheOwner() = runTest {
        val store = ConfigStore2(context)
        val vm = viewModel(store)
        // A fixed hex private key, so the expected public key and npub can be derived from it.
        val priv = "01".repeat(32)
        val pub = HavenBridge.getPublicKey(priv)!!
        vm.signInMethod.value = SignInMethod.NSEC
        vm.nsecInput.value = HavenBridge.encodeNsec(priv)!!
        vm.runSignIn()
        assertEquals(HavenBridge.encodeNpub(pub), store.configFlow.value.ownerNpub)
        // An imported nsec sets signing mode "local" and stores the hex secret under the key
        // derived from the public key.
        assertEquals("local", store.configFlow.value.signingMode)
        assertEquals(priv, CredentialStore2.getCredential(CredentialStore2.nsecKey(pub)))
        assertEquals(AuthScreen.RELAYS, vm.currentScreen.value)
    }

    @Test
    fun aNewKeyIsMadeAndStored() = runTest {
        // For GENERATE the test can only check consistency. The owner npub decodes to a hex key
        // whose stored secret yields that same public key.
        val other = ConfigStore2(context)
        val fresh = viewModel(other)
        fresh.signInMethod.value = SignInMethod.GENERATE
        fresh.runSignIn()
        val owner = other.configFlow.value.ownerNpub
        assertTrue(owner.startsWith("npub1"))
        val ownerHex = HavenBridge.decodeNpub(owner)!!
        val secret = CredentialStore2.getCredential(CredentialStore2.nsecKey(ownerHex))
        assertNotNull(secret)
        assertEquals(ownerHex, HavenBridge.getPublicKey(secret!!))
        assertEquals(AuthScreen.RELAYS, fresh.currentScreen.value)
    }
}
