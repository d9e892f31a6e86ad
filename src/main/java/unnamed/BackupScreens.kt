/*
 * The backup screen that SwitchFunction kind 3 shows: written from that call in its plainest form
 * (ScreenFrame with the title "Backup", the back action and the retry controller).
 */
@file:JvmName("BackupScreens")

package unnamed

import androidx.compose.runtime.Composable

@Composable
@JvmName("Content")
fun BackupContent(onBack: () -> Unit, controller: RetryController) {
    ScreenFrame("Backup", onBack, controller)
}
