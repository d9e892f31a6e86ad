/*
 * Parts of ArticleCardKt2.ArticleCard's engagement sections: [forumIcon], the comments header's
 * "Outlined.Forum" icon, built by the card on first use and kept here; and [hiddenNotice], the line
 * under the comments that says how many comments and highlights are hidden (by muted or blocked
 * authors) and shows or hides them. No file held them; written from that caller in their plainest
 * form (the notice's wording and its Show/Hide label are a reading).
 */
@file:JvmName("EngagementViews")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@JvmField
var forumIcon: ImageVector? = null

/**
 * "[hiddenCount] hidden [singular]" (or [plural] for more than one), then "Show" or, while
 * [showHidden], "Hide"; a click runs [onToggle]. [textColor] is a packed Color.
 */
@Composable
fun hiddenNotice(
    hiddenCount: Int,
    showHidden: Boolean,
    textColor: Long,
    onToggle: () -> Unit,
    modifier: Modifier? = Modifier,
    singular: String,
    plural: String,
) {
    val what = if (hiddenCount == 1) singular else plural
    Text(
        "$hiddenCount hidden $what · ${if (showHidden) "Hide" else "Show"}",
        modifier = (modifier ?: Modifier).clickable(onClick = onToggle).padding(vertical = 4.dp),
        color = Color(textColor.toULong()).copy(alpha = 0.7f),
        fontSize = 13.sp,
    )
}
