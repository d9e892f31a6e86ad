/*
 * The vault screen's dialog (VaultUiKt2.VaultScreen shows it while its dialogOpen flag is set; a
 * VaultSignal, a VaultEvents request or the screen's open callback sets it): the vault relay's status
 * line and the number of loaded notes, with a button to the relay settings through the navigator and
 * a close button. No file held it; written from that caller.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

object VaultDialogs {
    @Composable
    @JvmStatic
    fun show(viewModel: VaultViewModel, navigator: VaultNavigator, onNavigate: (Any?) -> Any?, onClose: () -> Any?) {
        val status by viewModel.connectionStatus.collectAsState()
        val events by viewModel.loadedEvents.collectAsState()
        AlertDialog(
            onDismissRequest = { onClose() },
            title = { Text("Your Vault") },
            text = { Text("$status\n${events.size} notes loaded") },
            confirmButton = {
                TextButton(onClick = {
                    onClose()
                    navigator.open("settings")
                }) { Text("Relay settings") }
            },
            dismissButton = { TextButton(onClick = { onClose() }) { Text("Close") } },
        )
    }
}
