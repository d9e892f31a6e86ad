/*
 * The body of FeedNoteRenderer4.renderNoteWithMenu, the vault note lists' row, in its plainest
 * form: the author's best name (or the short key), a word for whose note it is, the note's text
 * and its time; a tap runs [onClick] when the row has one.
 */
@file:JvmName("NoteMenuRow")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import java.text.DateFormat

@Composable
fun render(
    note: FeedNote,
    profile: FeedProfile?,
    ownership: NoteOwnership,
    onClick: (() -> Any?)?,
    modifier: Modifier,
) {
    val rowModifier = if (onClick != null) modifier.clickable { onClick() } else modifier
    Column(rowModifier) {
        Row {
            Text(profile?.bestName ?: FeedComponents.shortenPubkey(note.pubkey), fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.width(8.dp))
            Text(
                when (ownership) {
                    NoteOwnership.MINE -> "yours"
                    NoteOwnership.WHITELISTED -> "whitelisted"
                    NoteOwnership.TAGGED -> "tagged"
                },
            )
        }
        Text(note.content)
        Text(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(note.createdAt))
    }
}
