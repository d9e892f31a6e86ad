/*
 * The rows of FeedItemContent2's kinds 0 to 2 that no file held, written from that caller in their
 * plainest form: a note row (FeedContentKt.FeedNoteCard forwards here: the author's name over the
 * note's text, a tap runs the row's action) and a quick-reaction row (ListClearer.ReactionPickRow:
 * the reaction's shortcode, else its content; a tap hands the pick to the callback, a reading).
 */
@file:JvmName("FeedItemRows")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jaldafen.data.local.ReactionPick
import com.jaldafen.data.model.FeedNote

/** One note: [authorName] over the text; a tap runs [onClick]. */
@Composable
@NonSkippableComposable
fun feedNoteRow(note: FeedNote, authorName: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(authorName, style = MaterialTheme.typography.labelSmall)
        Text(note.content)
    }
}

/** One quick reaction: its shortcode as :name:, else its content; a tap hands [pick] to [onClick]. */
@Composable
@NonSkippableComposable
fun reactionPickRow(pick: ReactionPick, onClick: (Any?) -> Any?) {
    val label = pick.shortcode?.let { ":$it:" } ?: pick.content
    Text(label, Modifier.fillMaxWidth().clickable { onClick(pick) }.padding(horizontal = 16.dp, vertical = 8.dp))
}
