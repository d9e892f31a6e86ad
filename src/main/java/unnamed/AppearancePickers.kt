/*
 * The display settings' appearance pickers that FeedSettingsContent calls. No file held them; they
 * are written plainly from that caller and from HavenConfig: the appearance mode ("system", "light"
 * or "dark", HavenConfig.appearanceMode) as three choices, and the accent colour as its hex text
 * ("#rrggbb", HavenConfig.themeColor), handed on once it reads as a colour.
 */
@file:JvmName("AppearancePickers")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private val MODES = listOf("system" to "System", "light" to "Light", "dark" to "Dark")

private val HEX_COLOUR = Regex("#[0-9a-fA-F]{6}")

/** The appearance mode: one choice each for "system", "light" and "dark". */
@Composable
fun AppearanceModePicker(mode: String, onChange: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SectionHeader("Appearance")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((value, label) in MODES) {
                FilterChip(selected = mode == value, onClick = { onChange(value) }, label = { Text(label) })
            }
        }
    }
}

/** The accent colour's hex text; a text that reads as "#rrggbb" is handed on. */
@Composable
fun AccentPicker(accent: String, onChange: (String) -> Unit) {
    var text by remember(accent) { mutableStateOf(accent) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SectionHeader("Accent Colour")
        OutlinedTextField(
            value = text,
            onValueChange = {
                text = it
                if (HEX_COLOUR.matches(it.trim())) onChange(it.trim().lowercase())
            },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            label = { Text("Hex") },
        )
    }
}
