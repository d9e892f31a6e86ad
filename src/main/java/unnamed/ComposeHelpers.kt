/*
 * The program's ComposeHelpers composables that the built files call: DifficultyPicker, a settings
 * row that PollFieldComposable (its restart lambda) draws with a title, a description, a checked
 * flag, an int, two callbacks and the row's settings key (ShapeSpec). No file held it; it is
 * written from that caller in its plainest working form: the title over the description beside a
 * switch that hands its new state to the first callback, and, where the row has a key, an "ⓘ"
 * that hands the key to the second. The int is not read by this form.
 */
@file:JvmName("ComposeHelpers")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A switch row: [title] over [description], [checked]; [onCheckedChange] gets the new state, [onInfo] the [key]. */
@Composable
@NonSkippableComposable
fun DifficultyPicker(
    title: String,
    description: String,
    checked: Boolean,
    tint: Int = 0,
    onCheckedChange: ((Boolean) -> Any?)? = null,
    onInfo: ((Any?) -> Any?)? = null,
    key: ShapeSpec? = null,
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title)
            Text(description, style = MaterialTheme.typography.bodySmall)
        }
        if (key != null && onInfo != null) {
            Text("ⓘ", Modifier.clickable { onInfo(key) }.padding(horizontal = 8.dp))
        }
        Switch(checked = checked, onCheckedChange = { onCheckedChange?.invoke(it) })
    }
}
