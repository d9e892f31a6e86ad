/*
 * One highlight of an article (ScreenLambda 2's highlight list): the highlighted passage behind an
 * accent bar, the highlighter's comment when there is one, and who highlighted it (the profile's
 * name, else the start of the pubkey); the card is clickable. No file held it; it is written from
 * that caller, in the app's colours.
 */
@file:JvmName("HighlightCards")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldafen.data.model.ArticleHighlight
import com.jaldafen.data.model.FeedProfile

private fun color(packed: Long) = Color(packed.toULong())

/** [highlight]'s passage, comment and author ([profile] when known); a click runs [onClick]. */
@Composable
fun card(highlight: ArticleHighlight, profile: FeedProfile?, onClick: () -> Unit) {
    val author = profile?.displayName?.takeIf { it.isNotBlank() }
        ?: profile?.name?.takeIf { it.isNotBlank() }
        ?: highlight.pubkey.take(12)
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = color(AppColors.cardBackground())),
    ) {
        Column(modifier = Modifier.padding(14.dp)) {
            Row(modifier = Modifier.height(IntrinsicSize.Min)) {
                Box(modifier = Modifier.width(3.dp).fillMaxHeight().background(color(AppColors.HIGHLIGHT)))
                Spacer(Modifier.width(10.dp))
                Text(
                    highlight.passage,
                    color = color(AppColors.primaryText()),
                    fontSize = 15.sp,
                    lineHeight = 21.sp,
                    fontStyle = FontStyle.Italic,
                )
            }
            val comment = highlight.comment
            if (!comment.isNullOrBlank()) {
                Spacer(Modifier.height(8.dp))
                Text(comment, color = color(AppColors.secondaryText()), fontSize = 14.sp)
            }
            Spacer(Modifier.height(8.dp))
            Text(author, color = color(AppColors.textMuted()), fontSize = 12.sp)
        }
    }
}
