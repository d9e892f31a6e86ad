/*
 * The slots of the direct-message search field (ComposeUtils2's search field, the text field's
 * placeholder and leading icon): the hint shown while the field is empty, and the search icon.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object InputSlots {
    /** The hint of the empty field. */
    @JvmField
    val PLACEHOLDER: @Composable () -> Unit = { Text("Search") }

    /** The search icon before the text. */
    @JvmField
    val LEADING: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = null) }
}
