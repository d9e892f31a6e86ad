/*
 * The setup route and the pieces of its "New to Nostr Vault?" step (ComposeUtils3.SetupWizardScreen)
 * that no file held, written from that screen's calls: the route itself (NavHostContent's "setup"
 * case: the onboarding and device-link view models from the entry's Hilt factory, and the step),
 * the first button's action (bringNotesFromRelays: the vault import path, moved on to its next
 * step, the relay check), the device-link panel drawn while a link runs (SetupLinkPanel) and the
 * second button's label (copyOtherVaultLabel).
 */
@file:JvmName("SetupWizardSteps")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The "setup" route: the wizard's step for the user's onboarding view model (the relay check
 * after "bring my notes", else the first step, with the device-link view model resolved by the
 * step itself). A finished link goes to the feed.
 */
@Composable
fun SetupRoute(router: NavHostController) {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val defaults = owner as? HasDefaultViewModelProviderFactory
    val factory = ComposeCalls.hiltViewModelFactory(owner, defaults?.defaultViewModelProviderFactory, currentComposer)
    val model = viewModel(OnboardingViewModel::class, owner, null, factory, defaults?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
    val step by model.stepFlow.collectAsState()
    // The step the model is on: the relay check after "bring my notes", else the wizard's first step.
    when (step) {
        AuthScreen.RELAY_CHECK -> ComposeUtils3.ImportRelaysScreen(model, currentComposer, 0)
        AuthScreen.WELCOME, AuthScreen.NEW_TO_VAULT -> ComposeUtils3.SetupWizardScreen(model, { router.navigate("feed") }, null, currentComposer, 0)
        // The import tour: the import screen's guide while the import runs, then its status; Enter goes to the feed.
        AuthScreen.IMPORT_TOUR -> ImportScreens.drawImportScreen(0, { router.navigate("feed") }, currentComposer, model)
        AuthScreen.COMPLETE -> LaunchedEffect(step) { router.navigate("feed") }
        // The wallet step: its input, Save & Continue or Skip (DeviceScreens.walletSetupStep).
        AuthScreen.WALLET -> DeviceScreens.walletSetupStep(model, currentComposer, 0)
        // The other steps are SectionAction's screens, one kind a step.
        else -> SectionAction(model, 0, sectionKind(step as AuthScreen)).invoke(currentComposer, 0)
    }
}

/**
 * The SectionAction kind that draws a wizard step (the steps that SetupRoute doesn't draw itself):
 * its screen function by its name.
 */
fun sectionKind(step: AuthScreen): Byte = when (step) {
    AuthScreen.RELAY_CHOICE -> 0
    AuthScreen.IMPORT_NOTES -> 1
    AuthScreen.ACCOUNT -> 2
    AuthScreen.NOSTR_INTRO -> 4
    AuthScreen.KEY_PASSWORD -> 5
    AuthScreen.MIRROR_MEDIA -> 6
    AuthScreen.USE_NOSTR_KEY -> 7
    AuthScreen.WALLET -> 8
    AuthScreen.PROFILE -> 9
    AuthScreen.RELAYS, AuthScreen.STARTER_RELAYS -> 11
    else -> 13
}

/**
 * A wizard step in its plainest form, as SectionAction's screens draw it: the step's name and a
 * button to the model's next step.
 */
@Composable
fun SetupStepFrame(model: OnboardingViewModel) {
    val step by model.stepFlow.collectAsState()
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        Text(stepTitle(step as AuthScreen), fontSize = 22.sp)
        Button(onClick = { model.stepState.value = model.nextStep(step as AuthScreen) }) {
            Text("Continue")
        }
    }
}

/**
 * The IMPORT_NOTES step (FeedUiUtilsKt.FeedSetupContent, SectionAction kind 1), in its plainest
 * form: the step's name, the import's report (the model's importErrorState: a failure, or the
 * summary), "Import my notes", which starts the device relay's import (RelayImportCoroutine 0) off
 * the main thread while none runs, and Continue to the next step.
 */
@Composable
fun ImportNotesStep(model: OnboardingViewModel) {
    val running by model.importRunning.collectAsState()
    val report by model.importErrorState.collectAsState()
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        Text(stepTitle(AuthScreen.IMPORT_NOTES), fontSize = 22.sp)
        (report as String?)?.let { Text(it) }
        Button(onClick = { model.startNetworkImport() }, enabled = running != true) {
            Text("Import my notes")
        }
        Button(onClick = { model.stepState.value = model.nextStep(AuthScreen.IMPORT_NOTES) }) {
            Text("Continue")
        }
    }
}

/** Starts the device relay's import of the user's notes (RelayImportCoroutine 0) unless one runs; its job, or null. */
@Suppress("UNCHECKED_CAST")
fun startNotesImport(model: OnboardingViewModel): kotlinx.coroutines.Job? {
    val running = model.importRunning as MutableStateFlow<Any?>
    if (running.value == true) return null
    running.value = true
    return model.viewModelScope.launch(Dispatchers.IO, block = RelayImportCoroutine(model, null, 0) as suspend CoroutineScope.() -> Unit)
}

/**
 * The Nostr steps' new key (NostrUiKt.NostrSetupScreen): "Create a new key" makes the owner's key
 * pair (RelayImportCoroutine 1) off the main thread while none is being made, then shows the npub
 * it gives, or why it failed.
 */
@Composable
fun NewKeySection(model: OnboardingViewModel) {
    val busy by model.setupBusy.collectAsState()
    val error by model.setupError.collectAsState()
    val keyError by model.keyErrorState.collectAsState()
    val publicKey by model.generatedPublicKey.collectAsState()
    Column(Modifier.padding(24.dp)) {
        Button(onClick = { startKeyCreation(model) }, enabled = busy != true) {
            Text("Create a new key")
        }
        (publicKey as String?)?.let { Text("Your key: " + (model.ownerNpub ?: it)) }
        ((error ?: keyError) as String?)?.let { Text(it) }
    }
}

/** Starts making a new key pair for the owner (RelayImportCoroutine 1) unless one is being made. */
@Suppress("UNCHECKED_CAST")
fun startKeyCreation(model: OnboardingViewModel) {
    val busy = model.setupBusy as MutableStateFlow<Any?>
    if (busy.value == true) return
    model.viewModelScope.launch(Dispatchers.IO, block = RelayImportCoroutine(model, null, 1) as suspend CoroutineScope.() -> Unit)
}

/** "KEY_PASSWORD" as "Key password". */
fun stepTitle(step: AuthScreen): String = step.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }

/**
 * "Yes, bring my notes from relays": the vault import path, whose step after this one (NEW_TO_VAULT)
 * is the relay check.
 */
fun bringNotesFromRelays(viewModel: OnboardingViewModel) {
    viewModel.modeState.value = InputMode.VAULT_IMPORT
    viewModel.stepState.value = viewModel.nextStep(AuthScreen.NEW_TO_VAULT)
}

/**
 * The device link while it runs (the other device's code, the words to compare, the copy): the
 * device-link screen. A link that ends (finished or with accounts to pick) calls [onFinished]; one
 * that fell back to the relays says so above the two ways in, which the step draws after it.
 */
@Composable
fun SetupLinkPanel(setupViewModel: OnboardingViewModel, onFinished: () -> Unit, viewModel: DeviceLinkViewModel) {
    val state by viewModel.subscription.collectAsState()
    LaunchedEffect(state) {
        if (state == LinkFinished || state is LinkCompleted) onFinished()
    }
    if (state == LinkRelayFallback) {
        SetupBody("Your other device didn't answer. You can still bring your notes from your relays.")
        return
    }
    // The panel has no route of its own to pop; its end is handled by onFinished above.
    DeviceLinkScreen(SetupNavigator(rememberNavController()), onFinished, viewModel)
}

/** The label of the step's second button ("setup.copyOtherVault"). */
val copyOtherVaultLabel: @Composable RowScope.() -> Unit = {
    Text("Copy from my other device", fontSize = 16.sp)
}
