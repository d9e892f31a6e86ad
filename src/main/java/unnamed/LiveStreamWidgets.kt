/*
 * LiveStreamScreen's pieces: the host's follow button, the stream's info row and the chat
 * author's mute dialog. No file held them; each is written from that screen's call in its plainest
 * form (readings): the info row shows the stream's status (LiveStreamViews' LIVE or ENDED badge)
 * and summary, with the screen's three actions (listen, the host's profile, retry).
 */
@file:JvmName("LiveStreamWidgets")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Headphones
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import com.jaldafen.data.model.LiveStream

@Composable
fun followButton(following: Boolean, onClick: () -> Any?) {
    if (following) OutlinedButton(onClick = { onClick() }) { Text("Following") }
    else Button(onClick = { onClick() }) { Text("Follow") }
}

@Composable
fun streamInfo(stream: LiveStream, hostName: String?, onListen: () -> Any?, onHost: () -> Any?, onRetry: () -> Any?) {
    Column(horizontalAlignment = Alignment.End) {
        if (stream.status.equals("live", ignoreCase = true)) LiveStreamViews.LiveBadge(0, currentComposer)
        else LiveStreamViews.EndedBadge(0, currentComposer)
        Row {
            IconButton(onClick = { onListen() }) { Icon(Icons.Filled.Headphones, "Listen") }
            IconButton(onClick = { onHost() }) { Icon(Icons.Filled.Person, hostName ?: "Host") }
            IconButton(onClick = { onRetry() }) { Icon(Icons.Filled.Refresh, "Retry") }
        }
    }
}

@Composable
fun userActionsDialog(userName: String?, onMute: () -> Any?, onDismiss: () -> Any?) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton(onClick = { onMute() }) { Text("Mute") } },
        dismissButton = { TextButton(onClick = { onDismiss() }) { Text("Cancel") } },
        title = { Text("Mute ${userName ?: "this person"}?") },
        text = { Text("Their chat messages and notes will be hidden.") },
    )
}
