/*
 * ReelsComponentsKt.ReelPlayerContent, one reel's page (ReelItemContent replays its call). No file held it; written from that
 * caller in its plainest working form, a reading: while the page is visible the reel's video plays through
 * VideoPlayerUtils.VideoPlayer, otherwise its poster shows; over it the author's name, the note's text (all of it when
 * expanded, two lines otherwise), the progress, and a row of the buttons of the callbacks it is handed. A tap on the page
 * runs onClick while it is enabled, a long press onLongClick. autoPlay and metadata are handed on by the caller and not
 * read here.
 */
@file:JvmName("ReelsComponentsKt")
/*
 * Also the reel overlay's (ReelOverlayContent) caption and buttons, written from that caller in their plainest form (a
 * reading): ReelItem, the author's name (a tap opens the profile) over the caption (all of it when expanded, two lines
 * otherwise; a tap toggles); PostButton, the remix button; ActionButton, an icon over its label, white unless a colour
 * is given.
 */

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.Reel

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReelPlayerContent(
    reel: Reel,
    profile: FeedProfile?,
    @Suppress("UNUSED_PARAMETER") metadata: Map<*, *>?,
    enabled: Boolean,
    visible: Boolean,
    @Suppress("UNUSED_PARAMETER") autoPlay: Boolean,
    expanded: Boolean,
    selected: Boolean,
    progress: Float,
    onClick: () -> Any?,
    onLongClick: () -> Any?,
    onShare: () -> Any?,
    onComment: () -> Any?,
    onLike: () -> Any?,
    onFollow: () -> Any?,
    onMore: () -> Any?,
) {
    Box(Modifier.fillMaxSize().combinedClickable(enabled = enabled, onLongClick = { onLongClick() }, onClick = { onClick() })) {
        if (visible && reel.videoUrl.isNotBlank()) {
            VideoPlayerUtils.VideoPlayer(reel.videoUrl, Modifier.fillMaxSize(), false, null, currentComposer, 0, 0)
        } else if (reel.posterUrl != null) {
            AsyncImage(model = reel.posterUrl, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        Column(Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(12.dp)) {
            val author = profile?.displayName?.takeIf { it.isNotBlank() } ?: profile?.name?.takeIf { it.isNotBlank() }
                ?: reel.note?.pubkey?.take(12).orEmpty()
            Text(author)
            val text = reel.note?.content.orEmpty()
            if (text.isNotBlank()) {
                if (expanded) Text(text) else Text(text, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            LinearProgressIndicator(progress = { progress.coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onLike() }) { Text(if (selected) "Liked" else "Like") }
                TextButton(onClick = { onComment() }) { Text("Comment") }
                TextButton(onClick = { onShare() }) { Text("Share") }
                TextButton(onClick = { onFollow() }) { Text("Follow") }
                TextButton(onClick = { onMore() }) { Text("More") }
            }
        }
    }
}

@Composable
fun ReelItem(
    reel: Reel,
    author: FeedProfile?,
    @Suppress("UNUSED_PARAMETER") profilesByPubkey: Map<*, *>?,
    caption: String?,
    expanded: Boolean,
    onToggleExpanded: () -> Unit,
    onProfileClick: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier) {
        val name = author?.bestName ?: reel.note?.pubkey?.take(8) ?: ""
        Text(name, Modifier.clickable(onClick = onProfileClick), color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        if (!caption.isNullOrBlank()) {
            Text(
                caption,
                Modifier.clickable(onClick = onToggleExpanded),
                color = Color.White,
                fontSize = 13.sp,
                maxLines = if (expanded) Int.MAX_VALUE else 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
fun PostButton(onRemix: () -> Unit) {
    ActionButton(Icons.Filled.Autorenew, "Remix", REEL_ACTION_WHITE, onRemix)
}

private val REEL_ACTION_WHITE: Long = Color.White.value.toLong()

@Composable
fun ActionButton(icon: ImageVector, label: String, color: Long = REEL_ACTION_WHITE, onClick: () -> Unit) {
    val tint = if (color == 0L) Color.White else Color(color.toULong())
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        IconButton(onClick = onClick) { Icon(icon, label, tint = tint) }
        Text(label, color = tint, fontSize = 11.sp)
    }
}
