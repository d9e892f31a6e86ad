/*
 * A forwarder for Java callers of material3's TimePicker (TimePickerContent, the time dialog's
 * text slot in ComposeUtils2.MessageTimestamp), whose defaults Java cannot reach: the picker on
 * [state], everything else the library's default.
 */
@file:JvmName("TimePickerViews")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun timePicker(state: TimePickerState) {
    TimePicker(state = state)
}
