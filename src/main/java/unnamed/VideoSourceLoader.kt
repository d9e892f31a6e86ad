/*
 * Resolves a note's video URL for VideoPlayerUtils.VideoPlayer. An ordinary URL plays as it is. A
 * blossom: URI is fetched through BlossomDownloader.getCachedFile (its own servers, then its
 * author's; the file is kept only when its SHA-256 matches) and plays from the verified bytes;
 * until then the state is VideoSourceLoading, and VideoSourceFailed when no server gave the blob.
 * VideoSourceStatus draws those two states in the player's place.
 */
@file:JvmName("VideoSourceLoader")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.jaldafen.data.model.BlossomUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun rememberVideoSource(url: String): State<VideoSource> {
    val context = LocalContext.current.applicationContext
    val initial: VideoSource = if (BlossomUri.isUri(url)) VideoSourceLoading else VideoSourceUrl(url)
    return produceState(initial, url) {
        if (!BlossomUri.isUri(url)) {
            value = VideoSourceUrl(url)
            return@produceState
        }
        val uri = BlossomUri.parse(url)
        val file = uri?.let { BlossomDownloader.getCachedFile(context, it, BlossomUri.noteAuthor(it.sha256)) }
        value = if (file != null) {
            VideoSourceBytes(withContext(Dispatchers.IO) { file.readBytes() })
        } else {
            VideoSourceFailed
        }
    }
}

@Composable
fun VideoSourceStatus(state: VideoSource, modifier: Modifier) {
    Box(
        modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color.Black),
        contentAlignment = Alignment.Center,
    ) {
        if (state is VideoSourceFailed) {
            Text("Couldn't load this video", color = Color.White)
        } else {
            CircularProgressIndicator(color = Color.White)
        }
    }
}
