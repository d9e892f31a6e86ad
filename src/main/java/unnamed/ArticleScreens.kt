/*
 * The article setup step for the onboarding model (SectionAction kind 13): written from SectionAction's call in its plainest form (the wizard step's frame).
 */
@file:JvmName("ArticleScreens")

package unnamed

import androidx.compose.runtime.Composable

/** The article setup step for the onboarding model (SectionAction kind 13). */
@Composable
fun showArticleSetup(model: OnboardingViewModel) {
    SetupStepFrame(model)
}
