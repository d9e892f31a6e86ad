/*
 * The trust map's layer dropdown, which LayerUi.layerPicker opens under its layer box: one row per
 * layer with its icon, title and count (already formatted short), the shown layer checked, and a
 * settings row when showSettings is set. Picking a row or closing the menu collapses it through
 * onDismiss and tells onClosed; a picked layer then goes to onSelect, the settings row to
 * onOpenSettings. The parameters stand in the order of layerPicker's call, so the $changed bits it
 * passes keep their slots.
 */
@file:JvmName("LayerDropdownUi")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.jaldafen.data.model.TrustMap

@Composable
fun layerDropdown(
    expanded: Boolean,
    onDismiss: () -> Unit,
    layers: List<TrustMap.Layer>,
    selected: TrustMap.Layer,
    counts: Map<TrustMap.Layer, String>,
    onSelect: (TrustMap.Layer) -> Unit,
    onClosed: () -> Unit,
    showSettings: Boolean,
    onOpenSettings: () -> Unit,
) {
    val close = { onDismiss(); onClosed() }
    DropdownMenu(expanded = expanded, onDismissRequest = close) {
        for (layer in layers) {
            DropdownMenuItem(
                text = { Text(layer.title + "  " + (counts[layer] ?: "0")) },
                onClick = { close(); onSelect(layer) },
                leadingIcon = { Icon(LayerUi.layerIcon(layer), null) },
                trailingIcon = if (layer == selected) ({ Icon(Icons.Filled.Check, null) }) else null,
            )
        }
        if (showSettings) {
            HorizontalDivider()
            DropdownMenuItem(
                text = { Text("Settings") },
                onClick = { close(); onOpenSettings() },
                leadingIcon = { Icon(Icons.Filled.Settings, null) },
            )
        }
    }
}
