/*
 * The article screen's highlight confirm (the code's NoteDialogs.confirmDialog): FeedNoteScreenKt
 * shows it for the paragraph picked in highlight mode, and hands its confirm (ComposeLambda kind 0)
 * the passage to highlight and a comment. No file held it; it is written from that call (a
 * reading: the passage starts as the whole paragraph and can be cut down).
 */
@file:JvmName("NoteDialogs")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun confirmDialog(paragraph: String, onDismiss: () -> Any?, onConfirm: (Any?, Any?) -> Any?) {
    val passage = remember(paragraph) { mutableStateOf(paragraph) }
    val comment = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = { onConfirm(passage.value, comment.value) }, enabled = passage.value.isNotBlank()) { Text("Highlight") }
        },
        dismissButton = { TextButton(onClick = { onDismiss() }) { Text("Cancel") } },
        title = { Text("Highlight") },
        text = {
            Column {
                OutlinedTextField(value = passage.value, onValueChange = { passage.value = it }, label = { Text("Passage") })
                OutlinedTextField(value = comment.value, onValueChange = { comment.value = it }, label = { Text("Comment (optional)") })
            }
        },
    )
}
