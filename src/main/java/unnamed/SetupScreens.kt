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
