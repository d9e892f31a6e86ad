/*
 * The onboarding view model's running work: cancel stops every job launched in its scope (the
 * relay and server checks), as the relay choice step does before it clears its state
 * (CallableDispatcher kind 10).
 */
@file:JvmName("OnboardingJobs")

package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancelChildren
import java.util.concurrent.CancellationException

@JvmName("cancel")
fun cancelOnboardingJobs(viewModel: OnboardingViewModel, cause: CancellationException?) {
    viewModel.viewModelScope.coroutineContext.cancelChildren(cause)
}
