/*
 * The details of a trust path (TrustPathView's row opens it on a tap, once the path is resolved and
 * isn't the user's own key): the path's line (TrustPathText.label) as the title, then each bridge
 * by the name shown for it (the service's profiles, as the row's own line names them); a tap on a
 * bridge opens that profile through the row's callback and closes the dialog.
 */
@file:JvmName("TrustPathDialogs")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.TrustPath
import com.jaldafen.data.model.TrustPathText

@Composable
fun TrustPathDetailsDialog(pubkey: String, path: TrustPath, onOpenProfile: (String) -> Unit, onDismiss: () -> Unit) {
    val service = (TrustPathView.getEntryPoint(currentComposer) as ServiceRegistry2).getService()
    val profiles by service.profiles.collectAsState()
    val name: (String) -> String = { key -> displayNameOrFallback(key, profiles[key]) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Close") } },
        title = { Text(TrustPathText.label(path, name)) },
        text = {
            Column {
                for (bridge in path.bridges) {
                    Text(
                        name(bridge),
                        Modifier.fillMaxWidth()
                            .clickable {
                                onOpenProfile(bridge)
                                onDismiss()
                            }
                            .padding(vertical = 8.dp),
                    )
                }
            }
        },
    )
}
