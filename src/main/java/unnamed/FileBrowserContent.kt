/*
 * The icons of the file viewer's round buttons (JaldaFenHelpers2.renderFileBrowser), drawn white
 * over the dark translucent circle the buttons sit on: CLOSE_ICON closes the viewer, LINK_ICON
 * copies the file's link (CopyLinkAction).
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Link
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object FileBrowserContent {
    @JvmField
    val CLOSE_ICON: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Close", tint = Color.White) }

    @JvmField
    val LINK_ICON: @Composable () -> Unit = { Icon(Icons.Filled.Link, contentDescription = "Copy link", tint = Color.White) }
}
