/*
 * A row of notes (DrawableLoader.renderList, ComposableLambda5 kind 3): each note's first lines
 * side by side, scrolling sideways; tapping one hands that note to onNoteClick.
 */
@file:JvmName("DrawableLoader")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedNote

/**
 * Each element of rowNotes becomes one card, and onNoteClick receives the element itself rather
 * than its text; a FeedNote shows its content, and any other element shows its toString.
 */
@Composable
@JvmName("renderList")
fun NoteCardRow(rowNotes: java.util.ArrayList<*>, onNoteClick: (Any?) -> Unit, modifier: Modifier) {
    // The remembered scroll state keeps the row's sideways position across recompositions.
    Row(modifier.horizontalScroll(rememberScrollState())) {
        for (note in rowNotes) {
            // Each card is 220 dp wide with 8 dp of end padding, so the last card also keeps that
            // trailing gap.
            Card(Modifier.width(220.dp).padding(end = 8.dp).clickable { onNoteClick(note) }) {
                // A long note stops at four lines and ends in an ellipsis.
                Text(
                    (note as? FeedNote)?.content ?: note.toString(),
                    Modifier.padding(12.dp),
                    maxLines = 4,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
