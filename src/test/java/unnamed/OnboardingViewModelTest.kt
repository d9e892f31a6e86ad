/*
 * Checks which onboarding steps the view model lists for each input mode, and how nextStep walks
 * them, using a real application context under Robolectric. Each view model gets a fresh config
 * store, an event bus and a relay setup controller on its own supervisor scope. The mode is forced
 * by writing straight into the view model's mode state flow, and then getSteps is read. Whether
 * the signer and relay apps count as installed comes from packages registered through
 * Robolectric's package manager shadow, so the second test installs them before it builds the view
 * model.
 */
package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.jaldafen.service.ImportJobRepository
import com.jaldafen.service.RelaySetupController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AuthScreen.*

@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    // Sets the package name on both the PackageInfo and its ApplicationInfo so the shadow package
    // manager lists the package as installed.
    private fun install(name: String) =
        shadowOf(context.packageManager).installPackage(
            PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name }
            },
        )

    // Every call builds a separate store and scope. The scope's SupervisorJob keeps one failing
    // child from cancelling the others.
    private fun viewModel(): OnboardingViewModel {
        val store = ConfigStore2(context)
        val scope = CoroutineScope(SupervisorJob())
        val setup = RelaySetupController(context, ImportJobRepository(scope), store, scope, HttpClientHolder3(context))
        return OnboardingViewModel(store, null, EventBus(context, store), null, null, null, null, context, setup)
    }

    // The cast assumes modeState is a MutableStateFlow at runtime. The value written there is the
    // mode that getSteps reads.
    @Suppress("UNCHECKED_CAST")
    private fun OnboardingViewModel.stepsFor(mode: InputMode): List<Any?> {
        (modeState as MutableStateFlow<Any?>).value = mode
        return getSteps()
    }

    @Test
    fun eachPathHasItsStepsAndNextStepWalksThem() {
        val vm = viewModel()
        // Neither the signer nor the relay app is installed.
        assertEquals(false, vm.localRelayModeFlow.value)
        assertEquals(false, vm.citrineInstalledFlow.value)

        // The path that NONE and BROWSE share while local relay mode is off.
        val default = listOf(WELCOME, RELAY_CHOICE, ACCOUNT, RELAYS, IMPORT_NOTES, MIRROR_MEDIA, WALLET, COMPLETE)
        assertEquals(default, vm.stepsFor(InputMode.NONE))
        assertEquals(default, vm.stepsFor(InputMode.BROWSE))
        assertEquals(listOf(WELCOME, RELAY_CHOICE, ACCOUNT, IMPORT_NOTES, COMPLETE), vm.stepsFor(InputMode.USE_NOSTR))
        // On the USE_NOSTR path, IMPORT_NOTES is followed only by COMPLETE.
        assertEquals(COMPLETE, vm.nextStep(IMPORT_NOTES))
        // A new Nostr user gets the referrer step after the profile.
        assertEquals(
            listOf(WELCOME, RELAY_CHOICE, NOSTR_INTRO, KEY_PASSWORD, PROFILE, REFERRER, STARTER_RELAYS, COMPLETE),
            vm.stepsFor(InputMode.NEW_TO_NOSTR),
        )
        assertEquals(REFERRER, vm.nextStep(PROFILE))
        assertEquals(
            listOf(WELCOME, RELAY_CHOICE, USE_NOSTR_KEY, NEW_TO_VAULT, RELAY_CHECK, IMPORT_TOUR),
            vm.stepsFor(InputMode.VAULT_IMPORT),
        )
        // IMPORT_TOUR is the last step of the VAULT_IMPORT path, and nextStep still answers
        // COMPLETE, which is not in that list.
        assertEquals(COMPLETE, vm.nextStep(IMPORT_TOUR))
        // A step off the path starts it again.
        assertEquals(WELCOME, vm.nextStep(WALLET))

        // The local relay (advanced) path drops the import and check steps and always ends on COMPLETE.
        vm.setLocalRelayMode(true)
        // Turning local relay mode on also fills the import text with the loopback websocket
        // address on port 4869.
        assertEquals("ws://127.0.0.1:4869", vm.importTextFlow.value)
        assertEquals(listOf(WELCOME, RELAY_CHOICE, USE_NOSTR_KEY, COMPLETE), vm.stepsFor(InputMode.VAULT_IMPORT))
        assertEquals(COMPLETE, vm.nextStep(USE_NOSTR_KEY))
        // For NONE, local relay mode removes IMPORT_NOTES and MIRROR_MEDIA from the default path.
        assertEquals(listOf(WELCOME, RELAY_CHOICE, ACCOUNT, RELAYS, WALLET, COMPLETE), vm.stepsFor(InputMode.NONE))
        vm.setLocalRelayMode(false)
        // Turning the mode off brings back the full default list.
        assertEquals(default, vm.stepsFor(InputMode.NONE))
    }

    @Test
    fun findsTheSignerAndRelayApps() {
        // These are the package names the view model checks for the signer and the relay app.
        install("com.greenart7c3.nostrsigner")
        install("com.greenart7c3.citrine")
        val vm = viewModel()
        assertEquals(true, vm.localRelayModeFlow.value)
        assertEquals(true, vm.citrineInstalledFlow.value)
    }
}
