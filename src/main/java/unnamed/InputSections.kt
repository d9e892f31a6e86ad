/*
 * A titled input section (ComposableLambda5 kind 23, through ComposeUtils2.inputSection): the
 * title, a text field whose every edit goes to onInputChange, and the section's content below.
 */
@file:JvmName("InputSections")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun inputSection(title: String, onInputChange: (String) -> Unit, content: @Composable () -> Unit) {
    val text = rememberSaveable { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall)
        OutlinedTextField(
            value = text.value,
            onValueChange = {
                text.value = it
                onInputChange(it)
            },
            modifier = Modifier.fillMaxWidth(),
        )
        content()
    }
}
