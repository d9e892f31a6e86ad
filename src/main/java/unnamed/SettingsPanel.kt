/*
 * A settings panel (ComposableLambda2 kind 7): the panel's title with its switch (a flip hands the
 * new value to onToggle), then its two actions, "Edit" and "Remove".
 */
@file:JvmName("SettingsPanel")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
@JvmName("render")
fun SettingsPanelContent(state: PanelState, onToggle: (Boolean) -> Unit, onEdit: () -> Unit, onRemove: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(state.title, Modifier.weight(1f))
            Switch(checked = state.enabled, onCheckedChange = onToggle)
        }
        Row {
            TextButton(onClick = onEdit) { Text("Edit") }
            TextButton(onClick = onRemove) { Text("Remove") }
        }
    }
}
