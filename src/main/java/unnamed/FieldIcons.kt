/*
 * Fixed icon contents of the text fields' trailing buttons, made once and shared: [clearIcon] is
 * the clear button's icon of ComposeUtils2's text field, shown while the field holds text and a
 * clear action is given (pressing it runs that action).
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object FieldIcons {
    @JvmField
    val clearIcon: @Composable () -> Unit = { Icon(Icons.Filled.Clear, contentDescription = "Clear") }
}
