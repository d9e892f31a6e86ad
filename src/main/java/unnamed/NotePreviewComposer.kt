/*
 * Renders a read-only preview of the note being composed. On every recomposition it rebuilds the
 * content and tags a published note would carry from the view model's collected flows, then draws
 * the result with NoteCard. Attachment URLs and a quoted note link are appended to the text,
 * hashtag, quote and imeta tags are derived, and quoted notes are fetched and looked up in the
 * cache. A button labels the edit/preview switch, and a suspend helper resolves quote tags for
 * notes pasted into the text.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.NoteTagging
import com.jaldafen.data.model.QuoteRef
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withTimeoutOrNull

// NotePreview (the composer's read-only preview drawn with FeedComponents.NoteCard) waits in NotePreviewComposerWaiting.kt: no file calls it, and NoteCard waits for oda.c and nm0.a.

@Composable
internal fun PreviewToggleButton(showingPreview: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    TextButton(
        onClick = onClick,
        modifier = modifier.semantics { selected = showingPreview },
        contentPadding = PaddingValues(horizontal = 10.dp),
    ) {
        Text(if (showingPreview) "Edit" else "Preview")
    }
}

/**
 * Builds quote tags for notes pasted into [text]. Pointers without an author whose
 * note isn't cached are fetched first, waiting at most [resolveTimeoutMs].
 */
internal suspend fun resolvePastedQuoteTags(
    viewModel: NoteComposerViewModel,
    text: String,
    eTags: ArrayList<String>,
    resolveTimeoutMs: Long = 3_000L,
): List<List<String>> {
    val pointers = QuoteRef.pastedNotes(text, HavenBridge::decodeNote, HavenBridge::decodeNeventPointer)
    if (pointers.isEmpty()) return emptyList()
    // Pointers that carry an author, or whose note is already cached, are used without waiting.
    val needFetch = pointers
        .filter { it.author == null && viewModel.noteRepository.findNote(it.id) == null }
        .map { it.id }
    if (needFetch.isNotEmpty()) {
        viewModel.noteRepository.fetchNotesById(needFetch, false)
        // On timeout withTimeoutOrNull returns null instead of throwing, and tags are built from
        // whatever is cached by then.
        withTimeoutOrNull(resolveTimeoutMs) { needFetch.forEach { viewModel.noteRepository.awaitNote(it, resolveTimeoutMs) } }
    }
    return QuoteRef.pastedQuoteTags(pointers, eTags) { id -> viewModel.noteRepository.findNote(id) }
}
