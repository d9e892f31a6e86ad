/*
 * The pieces of the music artist page's header (ScreenComposableLambda's artist variant), as
 * UiUtils forwards them from Java. No file held them; each is written from its call in its
 * plainest form: a back arrow, the playback row under the header (a Play
 * button for the songs, then the caller's trailing content: the "On Nostr" button, ComposeLambda4
 * kind 20) and a labelled icon button.
 */
@file:JvmName("ArtistHeaderParts")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A back arrow; a tap runs [onClick]. */
@Composable
fun backButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }
}

/**
 * The artist's playback row: Play, which queues the artist of the first song (QueueItem.fromLink,
 * replacing the queue), shown while there are songs; then [trailing].
 */
@Composable
fun playbackControls(songs: List<*>, trailing: @Composable () -> Unit) {
    Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        val first = songs.firstOrNull() as? NavLink
        if (first != null) {
            TextButton(onClick = { QueueItem.fromLink(first)?.let { WavlakeFeedRepository.replaceQueue(it) } }) {
                Text("Play")
            }
        }
        trailing()
    }
}

/** An outlined button with [icon] before [label]; a tap runs [onClick]. */
@Composable
fun labelledButton(label: String, icon: ImageVector, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(label)
    }
}
