/*
 * The code's ComposeScreens.rollupDivider: the divider FeedContentBuilder puts over the search
 * page's rollup section (its flow row of labels, PollOptionsContent kind 0). No file held it; it is
 * written from that call and its name (a reading). The other ComposeScreens names the files use
 * stand for other things (library calls among them) and are not here.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedNote

object ComposeScreens {
    @JvmField
    val rollupDivider: @Composable LazyItemScope.() -> Unit = { HorizontalDivider(Modifier.padding(vertical = 12.dp)) }

    /**
     * The preview of the note answered (ComposeLambda 5): who wrote it and what kind of event it
     * is over the first lines of its text.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun ReplyPreview(feedNote: FeedNote, authorDisplay: String, preview: String, eventKind: String, modifier: Modifier) {
        Column(modifier) {
            Text("$authorDisplay · $eventKind", style = MaterialTheme.typography.labelMedium)
            Text(preview, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
        }
    }
}
