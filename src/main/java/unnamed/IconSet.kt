/*
 * Icons that the screens take by name: the followers summary row's icon (ScreenLambda 11) and the
 * messages' empty state (ComposeUtils2.EmptyConversationPlaceholder: an envelope). No file held it;
 * it is written from those callers.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.People
import androidx.compose.ui.graphics.vector.ImageVector

object IconSet {
    @JvmField
    val followers: ImageVector = Icons.Filled.People

    @JvmField
    val EMPTY_STATE: ImageVector = Icons.Filled.Email
}
