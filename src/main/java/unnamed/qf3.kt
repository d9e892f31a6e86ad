/*
 * One notice of a notice column: a toast of the toast list (FeedUiUtilsKt.renderActivityList) or
 * the pending post's status (ComposeUtils3.PostStatusDialog), each with its key and the section
 * (MessageType) it stands in. No file held it; it is written from those callers in its plainest
 * form: the content, keyed so a column matches its notices by key, centred at the column's width.
 */
@file:JvmName("qf3")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
@Composable
fun k(key: Any?, section: MessageType, modifier: Modifier?, content: @Composable () -> Any?) {
    androidx.compose.runtime.key(key) {
        Box((modifier ?: Modifier).fillMaxWidth().padding(vertical = 4.dp), contentAlignment = Alignment.Center) {
            content()
        }
    }
}

/*
 * The account section's export dialog (ComposeUtils3.AccountSection draws it while its second flag
 * is set). No file held it; written from that call in its plainest form: a password field, a box
 * ticking whether the export is encrypted (encrypted, onEncryptedChange), Export hands the
 * password to onConfirm, Cancel dismisses.
 */
@Composable
fun b(onConfirm: Function1<Any?, Any?>, onDismiss: Function0<Any?>, encrypted: Boolean, onEncryptedChange: Function1<Any?, Any?>) {
    var password by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = { onDismiss.invoke() },
        title = { Text("Export account") },
        text = {
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(encrypted, { onEncryptedChange.invoke(it) })
                    Text("Encrypt with a password")
                }
                if (encrypted) {
                    OutlinedTextField(password, { password = it }, label = { Text("Password") }, singleLine = true,
                        visualTransformation = PasswordVisualTransformation())
                }
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm.invoke(password) }, enabled = !encrypted || password.isNotEmpty()) { Text("Export") } },
        dismissButton = { TextButton(onClick = { onDismiss.invoke() }) { Text("Cancel") } },
    )
}
