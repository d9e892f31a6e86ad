/*
 * Each suspend method is meant to run in its own coroutine and reports only through the view
 * model's state, while launchFeedSync starts its job in the view model's scope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.viewModelScope
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Onboarding coroutines: feed sync start, import log polling, signer failure watch and Amber sign-in. */
class AmberSigningJob(private val viewModel: OnboardingViewModel, private val started: Boolean) : suspend (CoroutineScope) -> Unit {
    /**
     * Which of the four steps a launch runs: 0 pollImportLog (the import screen's start effect), 1
     * launchFeedSync (the started form, the import screen's effect on importDone), 2
     * awaitSigningFailure, 3 signWithAmber.
     */
    private var kind: Byte = 1

    /** The launched form (CommandRunner kind 21 launches kind 3, the Amber sign-in). */
    constructor(viewModel: OnboardingViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte) : this(viewModel, false) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> pollImportLog()
            1 -> launchFeedSync()
            2 -> awaitSigningFailure()
            else -> signWithAmber()
        }
    }

    fun launchFeedSync() {
        // Launches only when started is true and the feed sync state is still null.
        if (started && viewModel.feedSyncState.value == null) {
            viewModel.feedSyncState.value = viewModel.viewModelScope.launch(block = FeedSyncJob(viewModel))
        }
    }

    suspend fun pollImportLog() {
        // Never returns by itself; the loop ends only when its coroutine is cancelled, and a null
        // log leaves the last shown value in place.
        while (true) {
            try {
                HavenBridge.importLog?.let { viewModel.importLog.value = it }
            } catch (_: Exception) {
                // Keep polling even if reading the log fails.
            }
            delay(400)
        }
    }

    suspend fun awaitSigningFailure() {
        // Suspends until the first non-null result; any result other than FailedResult3 ends the
        // wait without changing state.
        val signerFailure = viewModel.service.signerResults.first { it != null }
        if (signerFailure is FailedResult3) {
            viewModel.signerStatus.value = SignerStatus.Failed
            viewModel.signerFailed.value = true
        }
    }

    suspend fun signWithAmber() {
        viewModel.pendingSignState.value = true
        viewModel.keyErrorState.value = null
        val npub = viewModel.accountRepository.requestNpub()
        if (npub == null) {
            viewModel.keyErrorState.value = "Amber signing was cancelled or timed out"
        } else {
            RelayHelpers.discardGeneratedKeysExcept(viewModel, null)
            // The owner signs with the signer app from now on.
            viewModel.keyRepository.applyUpdate { it.copy(signingMode = "amber", accountSigningModes = it.accountSigningModes + (npub to "amber")) }
            viewModel.keyRepository.setOwnerNpub(npub)
            viewModel.stepState.value = viewModel.nextStep(AuthScreen.USE_NOSTR_KEY)
        }
        viewModel.pendingSignState.value = false
    }
}

/**
 * The onboarding's feed sync, which AmberSigningJob.launchFeedSync starts once the import is done
 * (the built FeedSyncJob class is the DM sync's, made with a DirectMessageManager): the profiles
 * held so far are asked for again (NostrService.resubscribeAll), now that the device relay holds
 * the imported notes. A reading from the name: no file shows its body.
 */
fun FeedSyncJob(viewModel: OnboardingViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.mediaRepository.resubscribeAll()
}
