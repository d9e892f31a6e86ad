/*
 * The account section's key dialog (ComposeUtils3.AccountSection draws it while its third flag is
 * set). No file held it; written from that call in its plainest form: a field for an account's
 * key, Add runs the section's add callback (add) with the key and hands its result to onResult,
 * Cancel dismisses.
 */
@file:JvmName("v60")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun a(onDismiss: Function0<Any?>, onResult: Function1<Any?, Any?>, add: Function1<Any?, Any?>) {
    var key by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = { onDismiss.invoke() },
        title = { Text("Add an account") },
        text = { OutlinedTextField(key, { key = it }, label = { Text("Key (nsec or npub)") }, singleLine = true) },
        confirmButton = { TextButton(onClick = { onResult.invoke(add.invoke(key.trim())) }, enabled = key.isNotBlank()) { Text("Add") } },
        dismissButton = { TextButton(onClick = { onDismiss.invoke() }) { Text("Cancel") } },
    )
}
