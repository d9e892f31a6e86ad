/*
 * ReelsFeed, the REELS mode that FeedScreenContent draws. No file held it; written from that caller
 * in its plainest working form: the controller's reels as lines (the video's address), a tap opening
 * the reel through [onNoteClick] with its id, under [top] of padding. The other callbacks (profile,
 * tag, like, the scope switch) have no control in this form.
 */
@file:JvmName("ReelsFeedKt")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.Reel

@Composable
fun ReelsFeed(
    viewModel: FeedController2,
    profiles: ProfileMap?,
    top: Float,
    onNoteClick: ((Any?) -> Any?)?,
    onProfileClick: ((Any?) -> Any?)?,
    onTagClick: ((Any?) -> Any?)?,
    onLike: (() -> Any?)?,
    onShowGlobal: (() -> Any?)?,
) {
    val reels by viewModel.reels.collectAsState()
    FeedColumn(PaddingValues(top = top.dp)) {
        items(reels.size) { index ->
            val reel = reels[index] as Reel
            FeedLine(reel.videoUrl.ifEmpty { reel.id }) { onNoteClick?.invoke(reel.id) }
        }
    }
}
