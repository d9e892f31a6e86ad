/*
 * NotePreviewComposer.NotePreview (the read-only preview of the note being composed, drawn with
 * FeedComponents.NoteCard), kept out of the build with its lines unchanged: no file calls it, and NoteCard waits in
 * FeedComponentsWaiting for oda.c (the author row) and nm0.a (the tag section). This file is in no build list.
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

@Composable
fun NotePreview(vm: NoteComposerViewModel, modifier: Modifier) {
    val noteInput by (vm.draftState as StateFlow<ComposeNoteDraft>).collectAsStateWithLifecycle()
    val profiles by (vm.accountSession.profiles as StateFlow<Map<String, FeedProfile>>).collectAsStateWithLifecycle()
    val cachedNotes by vm.noteRepository.cachedNotes.collectAsStateWithLifecycle()
    val quoteContext by (vm.quotedNoteFlow as StateFlow<FeedNote?>).collectAsStateWithLifecycle()

    // Keeps attachment order and drops attachments whose resolveUrl returns null.
    val processedUrls = ArrayList<String>()
    for (a in noteInput.attachments as List<Attachment>) {
        val url = noteInput.resolveUrl(a)
        if (url != null) processedUrls.add(url)
    }

    // Append attachment URLs that the text doesn't already contain.
    var content = noteInput.text.trim()
    // Each URL is checked against the content as it grows. Text "hi" plus a URL u not in it gives
    // "hi\nu", and empty text gives just "u".
    for (url in processedUrls.filter { url -> !content.contains(url) }) {
        content = if (content.isNotEmpty()) "$content\n$url" else url
    }

    // Mentions are replaced over the combined text, so appended URLs are included.
    content = MentionSupport.encode(vm, content)

    val previewTags = mutableListOf<List<String>>()
    val preQuote = vm.loadQuotedNote()
    if (preQuote != null) {
        // The q tag carries the quoted id, an empty third field and the author pubkey. It is added
        // even when encoding fails, and only the inline link depends on hexToNote1 returning
        // non-null.
        previewTags.add(listOf("q", preQuote.id, "", preQuote.pubkey))
        val previewNevent = HavenBridge.hexToNote1(preQuote.id)
        if (previewNevent != null) content = "$content\nnostr:$previewNevent"
    }
    // Hashtags are read from the final content, after URLs and the quote link are appended.
    previewTags.addAll(NoteTagging.hashtagTags(content))

    // imeta tags for attachments whose upload finished with a URL.
    val previewImetaDescriptors = mutableListOf<NoteTagging.MediaDescriptor>()
    for (a in noteInput.attachments as List<Attachment>) {
        // Only a finished upload with a non-null url yields a descriptor, with the attachment's
        // alt text replacing the upload's. Pending, failed or missing upload states contribute
        // nothing.
        val media = when (val state = (noteInput.uploads as Map<String, UploadStatus>)[a.attachmentId]) {
            is UploadSuccess -> state.media.takeIf { it.url != null }
                ?.copy(alt = a.altText)
            else -> null
        }
        val descriptor = media?.descriptor()
        if (descriptor != null) previewImetaDescriptors.add(descriptor)
    }
    previewTags.addAll(NoteTagging.imetaTags(previewImetaDescriptors))

    // Synthesize a FeedNote from the current composer state for the preview card.
    val authorPubkey = vm.accountSession.resolveActiveNpub()
    // createdAt is in seconds and is recomputed each recomposition along with the rest of the
    // note.
    val previewNote = FeedNote.fromEvent(
        id = "compose-preview",
        pubkey = authorPubkey,
        content = content,
        tags = previewTags,
        createdAt = System.currentTimeMillis() / 1000,
        kind = 1,
    )

    // The effect restarts only when the quoted id list changes. Fetched notes reach cachedNotes,
    // which is a key of the remember below, so lookups rerun.
    LaunchedEffect(previewNote.quotedEventIds) {
        vm.noteRepository.fetchNotesById(previewNote.quotedEventIds, false)
    }

    val previewQuotes = remember(previewNote.quotedEventIds, cachedNotes, quoteContext) {
        val found = previewNote.quotedEventIds.mapNotNull { id ->
            vm.noteRepository.findNote(id)?.let { id to it }
        }.toMap()
        // quoteContext is added last, so on a duplicate id it replaces the cached note.
        found + listOfNotNull(quoteContext).associateBy { it.id }
    }

    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        // This test uses the raw text and attachments, not content, so whitespace-only text with
        // no attachments shows the placeholder even when a quote is set.
        if (noteInput.text.isBlank() && noteInput.attachments.isEmpty()) {
            Text(
                "Nothing to preview yet.",
                modifier = Modifier.padding(16.dp),
                color = Color(AppColors.textMuted().toULong()),
                fontSize = 15.sp,
            )
        } else {
            if (noteInput.countPending() > 0) {
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(14.dp),
                        color = MaterialTheme.colorScheme.primary,
                        strokeWidth = 2.dp,
                    )
                    // A count of 1 gives the singular wording, and 3 gives "3 photos still
                    // uploading…".
                    Text(
                        if (noteInput.countPending() == 1) "1 photo still uploading, it shows here once it's up"
                        else "${noteInput.countPending()} photos still uploading, they show here once they're up",
                        color = Color(AppColors.textMuted().toULong()),
                        fontSize = 13.sp,
                    )
                }
            }
            val profile: FeedProfile? = profiles[previewNote.pubkey]
            // The callbacks are empty, so taps on the preview card do nothing. The card is the
            // feed's (FeedComponents.NoteCard), at depth 0 and with the note's media, as the thread
            // shows a note; the last mask leaves its reactions and code references at their
            // defaults.
            FeedComponents.NoteCard(
                previewNote, profile, profiles, 0, false, 0, null, previewNote.mediaURLs, null, false,
                { _: Any? -> }, null, { _: Any? -> }, null, emptyList<Any?>(), null, 0L,
                Modifier.fillMaxWidth(), currentComposer, 0, 0, 0x200 or 0x20000,
            )
            Text(
                "This is how your note will look.",
                modifier = Modifier.padding(16.dp),
                color = Color(AppColors.textMuted().toULong()).copy(alpha = 0.7f),
                fontSize = 12.sp,
            )
        }
    }
}
