/*
 * The onboarding's closing step as a coroutine block (ActionDispatch tag 2 launches it in the
 * onboarding view model's scope): the config records the setup as completed, and once that is
 * written the caller's onDone runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LaunchTask(
    private val viewModel: OnboardingViewModel,
    private val onDone: () -> Unit,
    @Suppress("unused") private val continuation: Any?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.keyRepository.applyUpdateSuspending { it.copy(hasCompletedSetup = true) }
        onDone()
    }
}
