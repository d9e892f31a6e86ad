/*
 * The leading icon of the "open in app" menu item (ScreenLambda 20): the open-in-new mark. No
 * file held it; it is written from that caller.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object LinkIcons {
    @JvmField
    val openIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.OpenInNew, contentDescription = null) }
}
