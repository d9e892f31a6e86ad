/*
 * The setup screen that SwitchFunction kind 0 shows (Equality.SetupScreen; Equality's other
 * members are kotlin's Intrinsics, pointed there by their callers): written from that call in its
 * plainest form (ScreenFrame with the title "Setup", the back action and the retry controller).
 */
@file:JvmName("Equality")

package unnamed

import androidx.compose.runtime.Composable

@Composable
fun SetupScreen(onBack: () -> Unit, controller: RetryController) {
    ScreenFrame("Setup", onBack, controller)
}
