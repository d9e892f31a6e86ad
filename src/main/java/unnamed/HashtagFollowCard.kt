/*
 * HashtagFollowCard.show, a suggested hashtag's row (LazyItemContent's kind 5 draws one for each
 * suggestion). No file shows its body; written plainly from its caller (a reading): the tag, and a
 * Follow button that runs [onFollow] while [canFollow] (off once the tag is followed, shown then as
 * "Following").
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object HashtagFollowCard {
    @JvmStatic
    @Composable
    fun show(tag: String, canFollow: Boolean, onFollow: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("#$tag", Modifier.weight(1f), color = Color(AppColors.primaryText().toULong()))
            TextButton(onClick = onFollow, enabled = canFollow) { Text(if (canFollow) "Follow" else "Following") }
        }
    }
}
