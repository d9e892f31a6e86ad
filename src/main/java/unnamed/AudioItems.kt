/*
 * The audio item of a media page (UrlImageComposable: an audio link, labelled with its file name). No file held it
 * (UrlImageComposable called it as PaddingFactory.audioItem, and PaddingFactory is foundation's PaddingKt); written from
 * that caller in its plainest working form, a reading: the name and a Play/Pause button that plays the link through a
 * media3 player made by VideoPlayerUtils.createPlayerFromUri, released when the item leaves.
 */
@file:JvmName("AudioItems")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer

@Composable
fun audioItem(url: String, name: String, modifier: Modifier = Modifier, autoPlay: Boolean = false) {
    val context = LocalContext.current
    var player by remember(url) { mutableStateOf<ExoPlayer?>(null) }
    var playing by remember(url) { mutableStateOf(false) }
    DisposableEffect(url) { onDispose { player?.release(); player = null } }
    fun toggle() {
        val p = player ?: VideoPlayerUtils.createPlayerFromUri(context, url, false, null).also { player = it }
        if (playing) p.pause() else p.play()
        playing = !playing
    }
    LaunchedEffect(url) { if (autoPlay && !playing) toggle() }
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { toggle() }) { Text(if (playing) "Pause" else "Play") }
        Text(name)
    }
}
