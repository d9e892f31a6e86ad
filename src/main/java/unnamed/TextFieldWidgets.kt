/*
 * material3's OutlinedTextField(String) as KeyProvider's SyncedTextField calls it (through
 * ComposeCalls.outlinedTextField): a single-line field, never read-only nor in error, with its
 * label, keyboard options and actions and colours; material3's defaults for everything else. The
 * file called it as TextFieldWidgets.textField.
 */
@file:JvmName("TextFieldWidgets")

package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun textField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier?,
    label: (@Composable () -> Unit)?,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    colors: TextFieldColors,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier ?: Modifier,
        readOnly = false,
        label = label,
        isError = false,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        colors = colors,
    )
}
