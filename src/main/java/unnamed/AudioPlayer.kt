/*
 * A note's audio attachment (MediaContent.MediaList draws one per audio url, after the other
 * media). No file held it; written from that call in its plainest form, a reading: a play/pause
 * button beside the file's name, playing the url through Android's MediaPlayer, released when the
 * row leaves the composition.
 */
@file:JvmName("AudioPlayerKt")

package unnamed

import android.media.AudioAttributes
import android.media.MediaPlayer
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Keeps one MediaPlayer per url across recompositions; when the url changes, playing and the slot
 * start fresh, and the old player is released by the effect below.
 */
@Composable
fun AudioPlayer(url: String, modifier: Modifier?) {
    // playing decides both the icon and which branch a tap takes; it turns true on the first tap,
    // before preparation finishes.
    var playing by remember(url) { mutableStateOf(false) }
    // A one-slot array, not state: the click lambda and onDispose share the player without a
    // recomposition when it is set.
    val player = remember(url) { arrayOfNulls<MediaPlayer>(1) }
    DisposableEffect(url) {
        onDispose {
            // Releasing here frees the player when the row leaves or the url changes.
            player[0]?.release()
            // Clearing the slot makes a later tap build a new player instead of using the released
            // one.
            player[0] = null
        }
    }
    Row((modifier ?: Modifier).fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = {
            val current = player[0]
            if (playing && current != null) {
                current.pause()
                playing = false
            } else if (current != null) {
                current.start()
                playing = true
            } else {
                val created = MediaPlayer()
                created.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                // After the track ends, the next tap takes the start branch on the same player.
                created.setOnCompletionListener { playing = false }
                created.setOnPreparedListener { it.start() }
                created.setDataSource(url)
                // prepareAsync returns at once; playback starts in the prepared listener, so the
                // listeners and data source must be set first.
                created.prepareAsync()
                player[0] = created
                playing = true
            }
        }) {
            Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, if (playing) "Pause" else "Play")
        }
        // The label is the last path segment without its query: ".../song.mp3?t=1" shows
        // "song.mp3".
        Text(
            url.substringAfterLast('/').substringBefore('?'),
            color = Color(AppColors.secondaryText().toULong()),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
