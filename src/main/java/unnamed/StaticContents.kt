/*
 * Fixed composable slots that ScreenLambda hands to material3 pieces: the check mark leading the
 * selected entry of a menu (kind 19), and the alt-text dialog's field placeholder and its Cancel
 * and Save button labels. No file held them; they are written from those callers.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object StaticContents {
    /** The leading check mark of a menu's selected entry. */
    @JvmField
    val selectedIcon: @Composable () -> Unit = { Icon(Icons.Filled.Check, contentDescription = null) }

    /** The alt-text field's placeholder. */
    @JvmField
    val altTextPlaceholder: @Composable () -> Unit = { Text("Describe the image") }

    /** The alt-text dialog's cancel button label. */
    @JvmField
    val dismissLabel: @Composable RowScope.() -> Unit = { Text("Cancel") }

    /** The alt-text dialog's save button label. */
    @JvmField
    val confirmLabel: @Composable RowScope.() -> Unit = { Text("Save") }
}
