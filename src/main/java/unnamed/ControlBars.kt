/*
 * The control bar that ScreenLambda2 draws through ComposeUtils2.controlBar. No file held it; written from that caller in
 * its plainest form (a reading): a row of the count and four buttons, one for each callback it is handed; the primary and
 * secondary ones name the selected/expanded flags and, like Done, are enabled while the bar is active.
 */
@file:JvmName("ControlBars")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ControlBar(
    active: Boolean,
    count: Int,
    selected: Boolean,
    expanded: Boolean,
    onPrimary: () -> Any?,
    onSecondary: () -> Any?,
    onDismiss: () -> Any?,
    onConfirm: () -> Any?,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text("$count")
        TextButton(onClick = { onPrimary() }, enabled = active) { Text(if (selected) "Deselect" else "Select") }
        TextButton(onClick = { onSecondary() }, enabled = active) { Text(if (expanded) "Less" else "More") }
        TextButton(onClick = { onDismiss() }) { Text("Cancel") }
        TextButton(onClick = { onConfirm() }, enabled = active) { Text("Done") }
    }
}
