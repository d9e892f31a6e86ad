/*
 * One top-level comment of an article (ArticleCardKt2.ArticleCard's comments section): who wrote it
 * (the profile's name, else the start of the pubkey), its text, and its reply count when it has
 * replies; the row is clickable. No file held it; written from that caller in its plainest form
 * (the layout and the "N replies" label are a reading), in the app's colours.
 */
@file:JvmName("CommentRows")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldafen.data.model.ArticleEngagementEvent
import com.jaldafen.data.model.FeedProfile

/** [event]'s author ([profile] when known), text and [replies] count; a click runs [onClick]. */
@Composable
fun commentRow(event: ArticleEngagementEvent, profile: FeedProfile?, replies: Int, onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp)) {
        Text(
            profile?.bestName ?: event.pubkey.take(8),
            color = Color(AppColors.primaryText().toULong()),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Text(event.content, color = Color(AppColors.primaryText().toULong()), fontSize = 15.sp, lineHeight = 21.sp)
        if (replies > 0) {
            Text(
                if (replies == 1) "1 reply" else "$replies replies",
                color = Color(AppColors.secondaryText().toULong()),
                fontSize = 12.sp,
            )
        }
    }
}
