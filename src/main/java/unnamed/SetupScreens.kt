/*
 * A setup screen for the onboarding model (SectionAction kinds 8 and 9): written from SectionAction's call in its plainest form (the wizard step's frame).
 */
@file:JvmName("SetupScreens")

package unnamed

import androidx.compose.runtime.Composable

/** A setup screen for the onboarding model (SectionAction kinds 8 and 9). */
@Composable
fun showSetupScreen(model: OnboardingViewModel) {
    SetupStepFrame(model)
}

/** The setup content that SwitchFunction kind 1 shows: ScreenFrame with the title "Set up", the back action and the retry controller (plainest form). */
@Composable
@JvmName("Content")
fun SetupContent(onBack: () -> Unit, controller: RetryController) {
    ScreenFrame("Set up", onBack, controller)
}
