/*
 * Note bodies of their own kinds in the feed. No file held them; written from their calls in their
 * plainest form, readings:
 *   content (NoteCardContent, kind 33331): the note's text.
 *   highlight (NoteItem through DerivedStateKt.renderHeader, kind 9802, a highlight): the
 *   highlighted text in italics beside an accent bar, and the source (its "r" tag, else its "a" or
 *   "e" tag) under it. [highlighted] is handed on by the caller but not read here.
 */
@file:JvmName("SpecialNoteView")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldafen.data.model.FeedNote

@Composable
fun content(note: FeedNote) {
    Text(note.content, color = Color(AppColors.primaryText().toULong()))
}

@Composable
fun highlight(note: FeedNote, highlighted: Boolean, modifier: Modifier?) {
    val source = listOf("r", "a", "e").firstNotNullOfOrNull { name ->
        note.tags.firstOrNull { it.size >= 2 && it[0] == name }?.get(1)
    }
    Row((modifier ?: Modifier).fillMaxWidth().height(IntrinsicSize.Min)) {
        Spacer(Modifier.width(3.dp).fillMaxHeight().background(Color(AppColors.ACCENT.toULong())))
        Spacer(Modifier.width(10.dp))
        Column {
            Text(note.content, color = Color(AppColors.primaryText().toULong()), fontStyle = FontStyle.Italic)
            if (source != null) {
                Text(source, color = Color(AppColors.textMuted().toULong()), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
