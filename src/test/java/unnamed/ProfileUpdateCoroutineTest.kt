/*
 * Tests profileUpdateCoroutine, which signs and publishes the new account's relay list (kind
 * 10002) and profile (kind 0) from an onboarding view model. Each test stores a fresh key,
 * publishes a config naming it as owner, sets the view model's current step to a
 * ConfirmedRelayList, and runs the coroutine to completion. Results are read two ways: the
 * config's relayListUpdatedAt, and the "kind N" lines the Nostr service logs under its tag.
 * Publishing is asynchronous, so the tests poll the log with a deadline or sleep briefly before
 * asserting that nothing was published.
 */
package unnamed

import android.content.SharedPreferences
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.ImportJobRepository
import com.jaldafen.service.RelaySetupController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowLog

/** Job 3 of the settings slice: the new account's relay list (kind 10002) and profile (kind 0) are signed and published. */
@RunWith(RobolectricTestRunner::class)
class ProfileUpdateCoroutineTest {
    /**
     * One application context serves the store, the service and the view model.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Holds the credential store's preferences as they were before the test, so tearDown can
     * restore them.
     */
    private var savedPrefs: SharedPreferences? = null

    @Before
    fun setUp() {
        // The credential store with plain preferences in place of the Keystore-wrapped file.
        savedPrefs = CredentialStore2.prefs
        // Mode 0 is MODE_PRIVATE; storeNsec in account() writes into this file.
        CredentialStore2.prefs = context.getSharedPreferences("test_credentials", 0)
    }

    @After
    fun tearDown() {
        // Puts the original preferences back so later tests do not see this test's keys.
        CredentialStore2.prefs = savedPrefs
    }

    /**
     * The store is shared by the service and each view model, so a config published in account()
     * is visible to both.
     */
    private val store = ConfigStore2(context)
    private val service = NostrService(
        store, EventBus(context, store), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
        KeyValueStore(context), ConnectionPool(), HomeVault(context, store.configFlow),
    )

    private fun viewModel(): OnboardingViewModel {
        // With SupervisorJob, one failing child job does not cancel the others in the scope.
        val scope = CoroutineScope(SupervisorJob())
        val setup = RelaySetupController(context, ImportJobRepository(scope), store, scope, HttpClientHolder3(context))
        return OnboardingViewModel(store, null, EventBus(context, store), null, service, null, null, context, setup)
    }

    /** An account with its key stored; its only write relay is on this machine, which the publish skips. */
    private fun account(): String {
        // generateKeyPair returns "secret:public"; the secret goes to the credential store and the
        // public key is returned.
        val (secret, pub) = HavenBridge.generateKeyPair()!!.split(":")
        CredentialStore2.storeNsec(secret, pub)
        store.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(pub)!!, blastrRelays = listOf("ws://127.0.0.1:1")))
        return pub
    }

    /**
     * Keeps log messages that start with "kind " and takes the second space-separated word, so
     * "kind 10002 …" yields "10002".
     */
    private fun publishedKinds(): List<String> =
        ShadowLog.getLogsForTag("NostrService").map { it.msg }.filter { it.startsWith("kind ") }.map { it.split(' ')[1] }

    private fun waitForPublishes(count: Int) {
        // Polls every 20 ms for up to 10 seconds and returns quietly on timeout, leaving the
        // assertion that follows to report the shortfall.
        val end = System.currentTimeMillis() + 10_000
        while (publishedKinds().size < count && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun relayListAndProfileArePublishedForTheActiveAccount() {
        val pub = account()
        val vm = viewModel()
        // The confirmed list's key is the upper-case form of the account key, and its URLs include
        // a trailing-slash duplicate and an https address; the test still expects a relay list to
        // be published.
        vm.currentStep = ConfirmedRelayList(pub.uppercase(), listOf("wss://relay.example/", "wss://relay.example", "https://not.a.relay"))

        runBlocking { profileUpdateCoroutine(vm, pub, "Ann", null) }

        // The signed relay list reached the service: as the owner's newest, it moved the config's relay-list time.
        assertTrue(store.configFlow.value.relayListUpdatedAt != null)
        waitForPublishes(2)
        // Compared as a set, so publish order and repeated log lines do not matter.
        assertEquals(setOf("10002", "0"), publishedKinds().toSet())
    }

    @Test
    fun noRelayListWithoutConfirmedRelaysAndNothingWithoutNameOrPicture() {
        val pub = account()
        val vm = viewModel()
        vm.currentStep = ConfirmedRelayList("f".repeat(64), listOf("wss://relay.example"))

        runBlocking { profileUpdateCoroutine(vm, pub, "", null) }

        // The confirmed list is another key's, and the profile is empty: nothing is signed.
        assertNull(store.configFlow.value.relayListUpdatedAt)
        // Gives any background publish time to log before the test asserts that none happened.
        Thread.sleep(200)
        assertEquals(emptyList<String>(), publishedKinds())
    }

    @Test
    fun anotherAccountIsNotPublishedFor() {
        account()
        val vm = viewModel()
        val other = HavenBridge.generateKeyPair()!!.split(":")[1]
        vm.currentStep = ConfirmedRelayList(other, listOf("wss://relay.example"))

        runBlocking { profileUpdateCoroutine(vm, other, "Bob", null) }

        // The coroutine was run for a key other than the stored owner, which isActiveAccount
        // rejects.
        assertFalse(UiUtils.isActiveAccount(vm, other))
        assertNull(store.configFlow.value.relayListUpdatedAt)
        Thread.sleep(200)
        assertEquals(emptyList<String>(), publishedKinds())
    }
}
