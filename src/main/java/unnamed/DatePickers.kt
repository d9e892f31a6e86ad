/*
 * Forwarders for Java callers of material3's date picker (ComposeUtils2.MessageTimestamp's date
 * dialog): rememberDatePickerState and DatePickerDialog, whose JVM names are mangled (a
 * DisplayMode, a Dp). The Java called them as ColorScheme2.rememberDatePickerState and
 * ContentPanel.dialog, R8's names; their callers are pointed here.
 */
@file:JvmName("DatePickers")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/** material3's rememberDatePickerState with [initialSelectedDateMillis] (UTC midnight) and the library's other defaults. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberDatePickerState(initialSelectedDateMillis: Long): DatePickerState =
    androidx.compose.material3.rememberDatePickerState(initialSelectedDateMillis = initialSelectedDateMillis)

/**
 * material3's DatePickerDialog at its default tonal elevation; a null [modifier], [shape],
 * [colors] or [properties] (as the Java passes them) is the library's default.
 */
@Composable
fun datePickerDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier?,
    dismissButton: (@Composable () -> Unit)?,
    shape: Shape?,
    colors: DatePickerColors?,
    properties: DialogProperties?,
    content: @Composable ColumnScope.() -> Unit,
) {
    DatePickerDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier ?: Modifier,
        dismissButton = dismissButton,
        shape = shape ?: DatePickerDefaults.shape,
        tonalElevation = DatePickerDefaults.TonalElevation,
        colors = colors ?: DatePickerDefaults.colors(),
        properties = properties ?: DialogProperties(usePlatformDefaultWidth = false),
        content = content,
    )
}
