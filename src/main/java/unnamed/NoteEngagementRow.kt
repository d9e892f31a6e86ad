/*
 * A feed note's action row (NotificationRowKt.renderEngagementRow for NoteItem; NoteCardContent
 * calls the same row NoteActions.actionBar). No file held it; written from those calls in its
 * plainest form, a reading: reply, repost and like (each when shown), zap, share, bookmark and more,
 * and quote when [onQuote] is given; each action gets the note's [eventId]. With [showStats] and an
 * [engagement], the replies, reposts, likes and zapped sats stand beside their actions (a lower
 * bound gets a "+").
 */
@file:JvmName("NoteEngagementRow")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.FormatQuote
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldafen.data.model.PostEngagement

/**
 * A null callback leaves its action drawn but inert, since each tap goes through ?.invoke. Only
 * reply, repost and like can be hidden by flags. Zap, share, bookmark and more are always drawn,
 * and quote is drawn whenever onQuote is given.
 */
@Composable
fun engagementRow(
    eventId: String,
    showReply: Boolean,
    showRepost: Boolean,
    showLike: Boolean,
    onReply: ((String) -> Unit)?,
    onRepost: ((String) -> Unit)?,
    onLike: ((String) -> Unit)?,
    onZap: ((String) -> Unit)?,
    onShare: ((String) -> Unit)?,
    onBookmark: ((String) -> Unit)?,
    onMore: ((String) -> Unit)?,
    showStats: Boolean = true,
    engagement: PostEngagement? = null,
    onQuote: (() -> Unit)?,
    modifier: Modifier? = null,
) {
    // With showStats false, stats is null, so every count below is null and no number is drawn,
    // even when an engagement is passed.
    val stats = if (showStats) engagement else null
    // One suffix serves every count: with isLowerBound true, 12 reposts read "12+". When stats is
    // null or the bound is exact, the suffix is empty.
    val plus = if (stats?.isLowerBound == true) "+" else ""
    // A null modifier falls back to a plain Modifier. SpaceBetween spreads the actions across the
    // width, so hiding one widens the gaps between the rest.
    Row(
        (modifier ?: Modifier).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Int counts are widened to Long so they share EngagementAction's count type with
        // zapSats.
        if (showReply) EngagementAction(Icons.AutoMirrored.Filled.Reply, "Reply", stats?.replies?.toLong(), plus) { onReply?.invoke(eventId) }
        if (showRepost) EngagementAction(Icons.Filled.Repeat, "Repost", stats?.reposts?.toLong(), plus) { onRepost?.invoke(eventId) }
        if (showLike) EngagementAction(Icons.Filled.FavoriteBorder, "Like", stats?.likes?.toLong(), plus) { onLike?.invoke(eventId) }
        // The zap count is in sats, not zaps: 2100 zapped sats shows "2100".
        EngagementAction(Icons.Filled.Bolt, "Zap", stats?.zapSats, plus) { onZap?.invoke(eventId) }
        // onQuote takes no argument, so unlike the other actions it is not given eventId.
        if (onQuote != null) EngagementAction(Icons.Filled.FormatQuote, "Quote", stats?.quotes?.toLong(), plus) { onQuote() }
        // Share, bookmark and more pass a null count and an empty suffix, so they never show a
        // number.
        EngagementAction(Icons.Filled.Share, "Share", null, "") { onShare?.invoke(eventId) }
        EngagementAction(Icons.Filled.BookmarkBorder, "Bookmark", null, "") { onBookmark?.invoke(eventId) }
        EngagementAction(Icons.Filled.MoreHoriz, "More", null, "") { onMore?.invoke(eventId) }
    }
}

@Composable
private fun EngagementAction(icon: ImageVector, label: String, count: Long?, plus: String, onClick: () -> Unit) {
    // The clickable sits before the padding, so the tap target includes the 6 dp around the icon
    // and count.
    Row(Modifier.clickable(onClick = onClick).padding(6.dp), verticalAlignment = Alignment.CenterVertically) {
        // The secondary text colour is turned to ULong and read as a packed Compose colour.
        Icon(icon, label, Modifier.size(18.dp), tint = Color(AppColors.secondaryText().toULong()))
        // A zero count is hidden like a null one: a note with 0 replies shows only the reply icon,
        // never "0".
        if (count != null && count > 0) {
            Spacer(Modifier.width(4.dp))
            Text("$count$plus", color = Color(AppColors.secondaryText().toULong()), fontSize = 12.sp)
        }
    }
}
