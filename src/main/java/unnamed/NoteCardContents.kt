/*
 * The note card's content that NoteCardContentKt.NoteCardContent draws (NoteCardContent2 is its
 * restart lambda), written plainly from that call (no file held the composable): the author (the
 * profile's best name, else the short key) over the note's text; a tap hands the note's id to
 * onClick, a tap on the author the author's key to onProfileClick.
 */
@file:JvmName("NoteCardContents")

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
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile

@Composable
@NonSkippableComposable
fun NoteCardContent(
    note: FeedNote,
    profile: FeedProfile?,
    onClick: Function1<Any?, Any?>?,
    onProfileClick: Function1<Any?, Any?>?,
) {
    Column(Modifier.fillMaxWidth().clickable { onClick?.invoke(note.id) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(
            profile?.bestName ?: note.pubkey.take(8),
            Modifier.clickable { onProfileClick?.invoke(note.pubkey) },
            style = MaterialTheme.typography.labelSmall,
        )
        Text(note.content)
    }
}
