/*
 * The item strip that the restart lambda ContentLambda2 id 0 re-invokes (no file holds its body;
 * written in its plainest working form from what that caller passes): one bar per item of
 * itemBounds, indicatorWidth wide and as tall as the item's fraction in itemVerticalFraction (a
 * full bar where it has none), each opening the item on a tap and handing it to onItemLongPress on
 * a long press.
 */
@file:JvmName("ChipFactory")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import coil.compose.AsyncImage
import com.jaldafen.data.local.ReactionPick
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun renderItems(
    itemBounds: List<Any?>,
    itemVerticalFraction: Map<Any?, Any?>,
    onItemLongPress: (Any?) -> Unit,
    indicatorWidth: Float,
    modifier: Modifier = Modifier,
    onItemClick: (Any?) -> Unit,
) {
    Column(modifier.fillMaxHeight(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        for (item in itemBounds) {
            val fraction = (itemVerticalFraction[item] as? Number)?.toFloat() ?: 1f
            Box(
                Modifier
                    .width(indicatorWidth.dp)
                    .height((48f * fraction.coerceIn(0f, 1f)).dp)
                    .background(MaterialTheme.colorScheme.primary)
                    .combinedClickable(onLongClick = { onItemLongPress(item) }, onClick = { onItemClick(item) }),
            )
        }
    }
}

/**
 * One reaction chip (ComposableLambda5 28): the pick's custom emoji when it has a picture (its own
 * URL, or the one customEmojiUrls holds for its shortcode), its text otherwise; a tap hands the
 * pick to onReactionClick.
 */
@Composable
fun reactionChip(reactionEmoji: ReactionPick, customEmojiUrls: Map<*, *>, onReactionClick: (ReactionPick) -> Unit) {
    val url = reactionEmoji.url ?: customEmojiUrls[reactionEmoji.shortcode] as? String
    Surface(onClick = { onReactionClick(reactionEmoji) }, shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
        Box(Modifier.padding(horizontal = 10.dp, vertical = 4.dp)) {
            if (url != null) {
                AsyncImage(model = url, contentDescription = reactionEmoji.content, modifier = Modifier.size(20.dp))
            } else {
                Text(reactionEmoji.content)
            }
        }
    }
}
