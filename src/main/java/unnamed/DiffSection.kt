/*
 * One side of a list restore's preview (ScreenContentLambda9 case 6, ListBackupRepository's
 * ListDiff): a heading ("Will follow again", "Will unmute", "Will remove", ...) and the entries it
 * names, a person by the name the profiles give and anything else as it is. An empty side shows
 * nothing: the caller says "Same items as your newest" when both sides are empty.
 */
@file:JvmName("DiffSection")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldafen.data.model.FeedProfile

/** [title] and each of [entries] on a line of its own; a key that [profiles] holds shows its best name. */
@Composable
fun render(title: String, entries: Set<String>, profiles: Map<String, FeedProfile>) {
    if (entries.isEmpty()) return
    Column(Modifier.padding(bottom = 8.dp)) {
        Text(title, color = Color(AppColors.primaryText().toULong()), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        for (entry in entries) {
            Text(
                profiles[entry]?.bestName ?: entry,
                color = Color(AppColors.secondaryText().toULong()),
                fontSize = 13.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
