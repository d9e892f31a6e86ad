/*
 * Drives view-model and store actions through CommandRunner, which is given a receiver, its class,
 * a method name and signature and a final opcode byte, and is then invoked with no arguments. Each
 * test sets flow values, invokes the runner and checks what the action left. The onboarding view
 * model writes the saved relays and the wallet into its ConfigStore2's config flow, and the tests
 * read them back from there. PendingDeepLink is a shared object, so clear empties its flow after
 * every test.
 */
package unnamed

import com.jaldafen.service.ImportJobRepository
import com.jaldafen.service.RelaySetupController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AuthScreen.*

@RunWith(RobolectricTestRunner::class)
class CommandRunnerTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun clear() {
        PendingDeepLink.flow.value = null
    }

    private fun onboarding(): OnboardingViewModel {
        val store = ConfigStore2(context)
        val scope = CoroutineScope(SupervisorJob())
        val setup = RelaySetupController(context, ImportJobRepository(scope), store, scope, HttpClientHolder3(context))
        return OnboardingViewModel(store, null, EventBus(context, store), null, null, null, null, context, setup)
    }

    // Everything but the opcode is the same for every onboarding press, and the opcode picks the
    // action. As the tests show, 15 steps back, 13 saves the relays, 28 saves the wallet, 29 skips
    // it and 8 imports the checked relays.
    private fun OnboardingViewModel.press(opcode: Int) = CommandRunner(0, this, OnboardingViewModel::class.java, "step", "step()V", 0, opcode.toByte()).invoke()

    // The unchecked cast lets one helper write any value into any of the view model's flows; a
    // value of the wrong type is not caught here, only when it is later read.
    @Suppress("UNCHECKED_CAST")
    private fun <T> MutableStateFlow<*>.set(value: T) { (this as MutableStateFlow<T>).value = value }

    @Test
    fun onboardingStepsBackAndForthSavingTheirInputs() {
        val vm = onboarding()
        vm.stepState.set(RELAYS)
        vm.press(15)
        assertEquals(ACCOUNT, vm.stepState.value)
        // From the first step, stepping back has nowhere to go, so the step stays WELCOME.
        vm.stepState.set(WELCOME)
        vm.press(15)
        assertEquals(WELCOME, vm.stepState.value)

        // The relays step stores its list as the feed relays and moves on.
        vm.relayListState.set(listOf("wss://a.example"))
        vm.stepState.set(RELAYS)
        vm.press(13)
        assertEquals(listOf("wss://a.example"), vm.keyRepository.configFlow.value.feedRelays)
        assertEquals(IMPORT_NOTES, vm.stepState.value)

        // The wallet is trimmed, and a blank one is none.
        vm.lightningState.set("  nostr+walletconnect://w  ")
        vm.press(28)
        assertEquals("nostr+walletconnect://w", vm.keyRepository.configFlow.value.nwcURI)
        assertEquals(COMPLETE, vm.stepState.value)
        vm.lightningState.set("   ")
        vm.press(28)
        assertNull(vm.keyRepository.configFlow.value.nwcURI)
        // Skipping the wallet keeps what is stored.
        vm.keyRepository.applyUpdate { it.copy(nwcURI = "kept") }
        vm.lightningState.set("nostr+walletconnect://other")
        vm.press(29)
        assertEquals("kept", vm.keyRepository.configFlow.value.nwcURI)
    }

    @Test
    fun theRelayCheckImportsOnlyTheEnabledRelays() {
        val vm = onboarding()
        vm.stepState.set(RELAY_CHECK)
        // With its only row disabled, the import does not advance the step.
        vm.relayChecks.set(listOf(RelayRowState("wss://off.example", false, null, false)))
        vm.press(8)
        assertEquals(RELAY_CHECK, vm.stepState.value)

        vm.relayChecks.set(listOf(RelayRowState("wss://on.example", false, null, true), RelayRowState("wss://off.example", false, null, false)))
        vm.press(8)
        assertEquals(listOf("wss://on.example"), vm.keyRepository.configFlow.value.feedRelays)
        // The expected step comes from nextStep, so the test follows the view model's own step
        // order.
        assertEquals(vm.nextStep(RELAY_CHECK), vm.stepState.value)
    }

    @Test
    fun openingTheReturnWindowResetsItAndTheVaultSessionThenShowsTheDashboard() {
        // ReturnWindowStore and VaultSession are shared objects, so each is first put into a busy
        // or prompting state; that way the resets done by open show up.
        val pending = Job()
        ReturnWindowStore.pendingJob = pending
        ReturnWindowStore.refreshing.value = true
        VaultSession.promptVisible.value = true
        VaultSession.vaultRequested = true
        // As the send panel (ComposeSections) builds its click.
        CommandRunner(0, ReturnWindowStore.INSTANCE, ReturnWindowStore::class.java, "open", "open()V", 0, 14).invoke()
        assertTrue(pending.isCancelled)
        assertNull(ReturnWindowStore.returnWindow)
        assertEquals(false, ReturnWindowStore.refreshing.value)
        assertFalse(VaultSession.vaultRequested)
        assertEquals(false, VaultSession.promptVisible.value)
        assertEquals("dashboard", PendingDeepLink.flow.value!!.route)
    }

    @Test
    fun leavingAContactLookupCancelsItAndReturnsToEntry() {
        // The lookup Job and a found result are set by hand, so that cancel's cancelling and
        // clearing can be seen.
        val (config, nostr) = walletTestServices(context)
        val vm = AddContactViewModel(nostr, TrustGraphResolver(config, walletTestFeed(context, config, nostr), nostr))
        val lookup = Job()
        vm.pendingJob = lookup
        vm.resultState.set("found")
        CommandRunner(0, vm, AddContactViewModel::class.java, "cancel", "cancel()V", 0, 7).invoke()
        assertTrue(lookup.isCancelled)
        assertNull(vm.resultState.value)
        assertEquals(SearchEvent.ENTER, vm.modeState.value)
    }
}
