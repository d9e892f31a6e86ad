/*
 * The snackbar host that screens show their short messages in (the file viewer's "copied" and
 * delete messages, JaldaFenHelpers2). A screen with a Scaffold provides its own host; outside one,
 * the default is a host of its own.
 */
package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object LocalMessageHosts {
    @JvmField
    val CURRENT: ProvidableCompositionLocal<SnackbarHostState> = staticCompositionLocalOf { SnackbarHostState() }
}
