/*
 * The setup wizard's content for the onboarding model (SectionAction kind 0): written from SectionAction's call in its plainest form (the wizard step's frame).
 */
@file:JvmName("AppUtils2")

package unnamed

import androidx.compose.runtime.Composable

/** The setup wizard's content for the onboarding model (SectionAction kind 0). */
@Composable
fun SetupWizardContent(model: OnboardingViewModel) {
    SetupStepFrame(model)
}
