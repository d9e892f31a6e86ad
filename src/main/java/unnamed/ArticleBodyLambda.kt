/*
 * The engagement bar that ArticleContent hands ArticleCard (drawn under the article's header and
 * again after its highlights): the article's like, comment and zap counts from its tally, a comment
 * button that opens the article's note ([onOpenNote] with its id), a zap button that shows the zap
 * amount sheet ([zapSheetVisible]), a highlight button that turns paragraph selection on and off
 * ([highlightMode], which makes ArticleCard's paragraphs tappable), a share button
 * (ShareArticleAction 0) and a spinner while the engagement refreshes. No file held it; written from
 * ArticleContent's call (its ten captures) in its plainest form: the bar's layout, labels and which
 * capture each button uses are a reading ([viewModel], [followedAuthors] and [lastRefreshedAt] are
 * kept but not drawn).
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.Highlight
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.ElectricBolt
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldafen.data.model.ArticleTally
import com.jaldafen.data.model.FeedNote

class ArticleBodyLambda(
    private val note: FeedNote,
    private val viewModel: ArticleEngagementViewModel,
    private val onOpenNote: (Any?) -> Any?,
    private val context: Context,
    private val followedAuthors: State<*>,
    private val refreshing: State<*>,
    private val tally: State<*>,
    private val lastRefreshedAt: State<*>,
    private val highlightMode: MutableState<Boolean>,
    private val zapSheetVisible: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { Bar() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)

    @Composable
    private fun Bar() {
        val counts = tally.value as ArticleTally
        val muted = Color(AppColors.secondaryText().toULong())
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Count(Icons.Outlined.FavoriteBorder, "Likes", counts.likers.size, muted) {}
            Count(Icons.Outlined.ChatBubbleOutline, "Comments", counts.commentCount, muted) { onOpenNote(note.id) }
            Count(Icons.Outlined.ElectricBolt, "Zap", counts.zaps, muted) { zapSheetVisible.value = true }
            val highlighting = highlightMode.value
            IconButton(onClick = { highlightMode.value = !highlighting }) {
                Icon(
                    Icons.Outlined.Highlight,
                    contentDescription = if (highlighting) "Stop highlighting" else "Highlight",
                    tint = if (highlighting) Color(AppColors.ACCENT.toULong()) else muted,
                )
            }
            IconButton(onClick = { ShareArticleAction(context, note, 0.toByte()).invoke() }) {
                Icon(Icons.Outlined.Share, contentDescription = "Share", tint = muted)
            }
            if (refreshing.value == true) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
            }
        }
    }

    @Composable
    private fun Count(icon: ImageVector, label: String, count: Int, tint: Color, onClick: () -> Unit) {
        IconButton(onClick = onClick) {
            Icon(icon, contentDescription = label, tint = tint)
        }
        if (count > 0) {
            Text(count.toString(), color = tint, fontSize = 13.sp)
        }
    }
}
