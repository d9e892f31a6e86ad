/*
 * The report dialog (the code's Dialogs.confirmDialog): LiveStreamScreen shows it for a stream's
 * host and for a chat message, and hands the confirm callback the report's type and its text. No
 * file held it; it is written from those calls (a reading: the types are NIP-56's).
 */
@file:JvmName("Dialogs")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

private val reportTypes = listOf("spam", "nudity", "profanity", "illegal", "impersonation", "other")

@Composable
fun confirmDialog(onReport: (Any?, Any?) -> Any?, onDismiss: () -> Any?) {
    val type = remember { mutableStateOf("spam") }
    val text = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton(onClick = { onReport(type.value, text.value) }) { Text("Report") } },
        dismissButton = { TextButton(onClick = { onDismiss() }) { Text("Cancel") } },
        title = { Text("Report") },
        text = {
            Column {
                reportTypes.forEach { option ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = type.value == option, onClick = { type.value = option })
                        Text(option)
                    }
                }
                OutlinedTextField(value = text.value, onValueChange = { text.value = it }, label = { Text("Details (optional)") })
            }
        },
    )
}
