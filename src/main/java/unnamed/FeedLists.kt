/*
 * The feed modes' lists that FeedScreenContent draws (each file-class name is the one the callers
 * use: ReelsFeedKt, MusicFeedKt, HashtagFeedKt, MediaFeedKt, LoadingIndicatorKt, NoteListKt live
 * in files of their own below this one's helpers). No file held them; see each file.
 */
@file:JvmName("FeedLists")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedNote

/** A scrolling list inside [insets], the feeds' plainest frame. */
@Composable
internal fun FeedColumn(insets: PaddingValues?, content: LazyListScope.() -> Unit) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = insets ?: PaddingValues(0.dp), content = content)
}

/** One line of a feed list, tapped through [onClick]. */
@Composable
internal fun FeedLine(text: String, onClick: (() -> Unit)?) {
    val m = Modifier.fillMaxWidth()
    Text(text, (if (onClick != null) m.clickable { onClick() } else m).padding(16.dp))
}

/** [notes] through the note card (NostrUiKt.NoteItem), with [profiles] for the authors. */
internal fun LazyListScope.noteItems(notes: List<*>, profiles: Map<*, *>?, onAuthor: ((Any?) -> Any?)?, onOpen: ((Any?) -> Any?)?) {
    items(notes.size) { index ->
        val note = notes[index]
        if (note is FeedNote) NoteItem(note, index, 0, null, profiles, onAuthor, onOpen, null)
    }
}
