/*
 * The new direct message screen's fixed composable pieces (ComposeScreenLambda3 kind 3): the icon of
 * the attached image's remove button. No file held it; written plainly from that caller.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object MessageSingletons {
    @JvmField
    val removeAttachmentIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, contentDescription = "Remove attachment", tint = Color.White)
    }
}
