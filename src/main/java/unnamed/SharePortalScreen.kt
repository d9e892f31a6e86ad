/*
 * The share portal's screen, drawn by SharePortalContent: the heading, then by the model's
 * status a spinner (loading, queueing), the queued note with its open-app and done buttons
 * (SharePortalAction 0 and 1), or the failure's message with a close button.
 */
@file:JvmName("SharePortalScreen")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jaldafen.ui.screens.shareportal.SharePortalActivity

@Composable
fun show(model: SharePortalModel, activity: SharePortalActivity) {
    Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Nostr Vault", style = MaterialTheme.typography.headlineSmall)
        when (val status = model.status.value) {
            ShareLoading, ShareQueueing -> CircularProgressIndicator()
            ShareQueued -> {
                Text("Queued in Nostr Vault. Open the app to review and publish it.")
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Button(onClick = { SharePortalAction(activity, 0).invoke() }) { Text("Open app") }
                    OutlinedButton(onClick = { SharePortalAction(activity, 1).invoke() }) { Text("Done") }
                }
            }
            is ShareFailed -> {
                Text(status.message)
                Button(onClick = { activity.finish() }) { Text("Close") }
            }
        }
    }
}
