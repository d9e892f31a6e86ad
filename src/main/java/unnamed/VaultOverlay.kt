/*
 * The vault switcher's overlay (VaultUiKt2.ShowVaultSwitcher calls it from Java with its expanded
 * flag, the close action, the close button's label and the list of pages as content): while
 * visible, a popup over the screen, dismissed by a tap outside or back, holding a close button and
 * the content in a scrolling column. No file held it; written from that caller, in its plainest form.
 */
@file:JvmName("VaultOverlay")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

@Composable
@JvmName("show")
fun vaultOverlay(visible: Boolean, onClose: () -> Unit, closeLabel: String, content: @Composable () -> Unit) {
    if (!visible) return
    Popup(onDismissRequest = onClose, properties = PopupProperties(focusable = true)) {
        Surface(
            modifier = Modifier.padding(8.dp).widthIn(max = 320.dp),
            shape = MaterialTheme.shapes.medium,
            tonalElevation = 6.dp,
            shadowElevation = 6.dp,
        ) {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
                IconButton(onClick = onClose) {
                    Icon(Icons.Filled.Close, contentDescription = closeLabel)
                }
                content()
            }
        }
    }
}
