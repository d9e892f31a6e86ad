/*
 * The note behind a wallet transaction (FeedNoteContent2 replays it): the zapper's name, the note's
 * text and the amount; a tap hands the note id to the caller's action. No file held it; it is
 * written from its caller in its plainest form. The profile and the note may not be loaded yet.
 */
@file:JvmName("FeedNoteCards")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile

@Composable
fun renderNote(
    source: WalletTransaction,
    timestamp: Long,
    kindState: TxMeta,
    noteId: String,
    profile: FeedProfile?,
    note: FeedNote?,
    scope: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth().clickable { scope(noteId) }.padding(8.dp)) {
        Text(profile?.bestName ?: kindState.pubkey?.take(8) ?: "")
        Text(note?.content ?: kindState.message ?: "")
        Text("${source.amountMsat / 1000} sats")
    }
}
