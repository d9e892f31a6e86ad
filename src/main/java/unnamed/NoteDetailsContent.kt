/*
 * The note's detail panel that NoteDetailsPanel.show hands its values to (NoteDetails): the
 * author's name (or the start of the key), the note's text, the quoted notes' texts, the reaction,
 * repost and zap counts, then Follow thread or Unfollow thread, Mute or Unmute, and Share. Written
 * in its plainest form from that call.
 */
@file:JvmName("NoteDetailsContent")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.NoteStats

/** What the detail panel shows and runs. */
class NoteDetails(
    @JvmField val note: FeedNote,
    @JvmField val profile: FeedProfile?,
    @JvmField val quotes: Map<*, *>,
    @JvmField val stats: NoteStats?,
    @JvmField val following: Boolean,
    @JvmField val muted: Boolean,
    @JvmField val own: Boolean,
    @JvmField val authorFollowed: Boolean,
    @JvmField val onFollow: () -> Any?,
    @JvmField val onMute: () -> Any?,
    @JvmField val onShare: () -> Any?,
)

@Composable
fun panel(details: NoteDetails) {
    val note = details.note
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(details.profile?.bestName ?: note.pubkey.take(12), style = MaterialTheme.typography.titleMedium)
        Text(note.content, Modifier.padding(top = 8.dp))
        for (quoted in details.quotes.values) {
            val text = (quoted as? FeedNote)?.content ?: continue
            Text(text, Modifier.padding(start = 12.dp, top = 8.dp), style = MaterialTheme.typography.bodySmall)
        }
        val stats = details.stats
        if (stats != null) {
            Text(
                "${stats.reactionCount} reactions \u00b7 ${stats.repostCount} reposts \u00b7 ${stats.zapCount} zaps",
                Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Row {
            TextButton(onClick = { details.onFollow() }) { Text(if (details.following) "Unfollow thread" else "Follow thread") }
            if (!details.own) {
                TextButton(onClick = { details.onMute() }) { Text(if (details.muted) "Unmute" else "Mute") }
            }
            TextButton(onClick = { details.onShare() }) { Text("Share") }
        }
    }
}
