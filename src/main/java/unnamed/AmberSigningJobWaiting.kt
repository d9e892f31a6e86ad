/*
 * AmberSigningJob's step 2, awaitSigningFailure, which no file launches, moved out unchanged (with
 * the view model as its parameter) so that AmberSigningJob compiles without it: it waits for the
 * onboarding setup service's signerResults. This file is in no build list until that is written.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

suspend fun awaitSigningFailure(viewModel: OnboardingViewModel) {
    // Suspends until the first non-null result; any result other than FailedResult3 ends the
    // wait without changing state.
    val signerFailure = viewModel.service.signerResults.first { it != null }
    if (signerFailure is FailedResult3) {
        viewModel.signerStatus.value = SignerStatus.Failed
        viewModel.signerFailed.value = true
    }
}
