/*
 * The setup wizard's content for the onboarding model (SectionAction kind 0): written from SectionAction's call in its plainest form (the wizard step's frame).
 * classifyResponse: the blob probe's reading of a server's answer (BackgroundTaskCoroutine2 kind 4), written from
 * that call in its plainest form.
 */
@file:JvmName("AppUtils2")

package unnamed

import androidx.compose.runtime.Composable

/** The setup wizard's content for the onboarding model (SectionAction kind 0). */
@Composable
fun SetupWizardContent(model: OnboardingViewModel) {
    SetupStepFrame(model)
}

/**
 * What a server's answer to the one-byte read of blob [name] at [url] says: a 2xx answer holds the blob, unless
 * it is an HTML page standing in for it; a 404 or such a page, no blob; any other answer, unreachable.
 * [contentLength] is not read.
 */
@Suppress("UNUSED_PARAMETER")
fun classifyResponse(code: Int, contentType: String?, contentLength: String?, name: String, url: String): PresenceState {
    val page = contentType?.lowercase()?.startsWith("text/html") == true
    return when {
        code in 200..299 && !page -> PresenceState.PRESENT
        code == 404 || code in 200..299 -> PresenceState.ABSENT
        else -> PresenceState.UNREACHABLE
    }
}
