/*
 * Icons that the screens take by name: the followers summary row's icon (ScreenLambda 11). No
 * file held it; it is written from that caller.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.People
import androidx.compose.ui.graphics.vector.ImageVector

object IconSet {
    @JvmField
    val followers: ImageVector = Icons.Filled.People
}
