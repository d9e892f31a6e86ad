/*
 * The onboarding's server address input (CallableDispatcher kind 22, beside kinds 23 and 24 for
 * the server's password and user): applyInput keeps the typed address.
 */
@file:JvmName("OnboardingHelpers")

package unnamed

@JvmName("applyInput")
fun applyServerUrlInput(viewModel: OnboardingViewModel, input: String) {
    viewModel.serverUrlInput.value = input
}
