/*
 * The onboarding relay step's list (CommandRunner opcodes 19 and 20): currentRelays reads the
 * relays the wizard holds; applyRelays replaces them (the step's relay error is cleared by the
 * caller first).
 */
@file:JvmName("BackgroundModifiers")
@file:JvmMultifileClass

package unnamed

@JvmName("currentRelays")
fun onboardingRelays(viewModel: OnboardingViewModel): List<*> =
    viewModel.relayListState.value as List<*>

@JvmName("applyRelays")
fun applyOnboardingRelays(viewModel: OnboardingViewModel, relays: List<*>) {
    viewModel.relayListState.value = ArrayList(relays)
}
