/*
 * A forwarder for Java callers of material3's DatePicker (ComposeLambdaDispatcher4, the date
 * dialog's content), whose defaults Java cannot reach: the picker on [state], everything else the
 * library's default.
 */
@file:JvmName("DatePickerViews")

package unnamed

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun datePicker(state: DatePickerState) {
    DatePicker(state = state)
}
