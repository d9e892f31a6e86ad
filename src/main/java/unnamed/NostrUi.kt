/*
 * The program's own members of NostrUiKt that the built files call: copying a text to the system
 * clipboard (ShowDialogAction); the note card (NoteCard, which FeedNoteComposablesKt.FeedNoteCard
 * draws for NoteMapFunction), a note row with its actions (NoteItem, called by FeedNoteListContent
 * and FeedNoteRenderer3) and the container of such rows (ChipContainer, FeedNoteListContent). No
 * file held the three composables; they are written from those callers in their plainest form.
 */
@file:JvmName("NostrUiKt")

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.LiveStream
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Puts [text] on the system clipboard as plain text labelled with it. */
fun copyText(context: Context, text: String) {
    copyToClipboard(context, text, text, null)
}

/** Puts [text] on the system clipboard under [label], then sets [copied] to true. */
fun copyToClipboard(context: Context, label: String, text: String, copied: MutableState<Boolean>?) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    copied?.value = true
}

/** The author's best name from [profiles] (pubkey to FeedProfile), else the first 8 characters of the key. */
private fun authorName(note: FeedNote, profiles: Map<*, *>?): String =
    (profiles?.get(note.pubkey) as? FeedProfile)?.bestName ?: note.pubkey.take(8)

/**
 * One note as a card: its author (the profile's best name, else the short key) over its text. The
 * callers' change flags are not trusted for skipping, so it always runs.
 */
@Composable
@NonSkippableComposable
fun NoteCard(note: FeedNote, profiles: Map<*, *>?, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(authorName(note, profiles), style = MaterialTheme.typography.labelSmall)
        Text(note.content)
    }
}

/**
 * A thread entry's bubble (FeedThreadLambda variant 1) in its plainest form: the [content] with
 * more room above the first entry of a run ([SegmentPosition.FIRST] or [SegmentPosition.ONLY])
 * than between entries of the same run.
 */
@Composable
@NonSkippableComposable
fun MessageBubble(position: SegmentPosition, content: @Composable () -> Unit) {
    val top = if (position == SegmentPosition.FIRST || position == SegmentPosition.ONLY) 8.dp else 1.dp
    Column(Modifier.fillMaxWidth().padding(top = top)) { content() }
}

/**
 * A note in a list with its actions: the card, indented by [depth] levels; a tap on the author
 * calls [onAuthor] with the author's key, a tap on the card [onOpen] with the note, and "⋯" calls
 * [onMore]. [index] is the row's place in its list and [viewModel] the thread it belongs to (null
 * outside a thread); this plain form reads neither.
 */
@Composable
@NonSkippableComposable
fun NoteItem(
    note: FeedNote,
    index: Int,
    depth: Int,
    viewModel: NoteThreadViewModel?,
    profiles: Map<*, *>?,
    onAuthor: ((Any?) -> Any?)?,
    onOpen: ((Any?) -> Any?)?,
    onMore: (() -> Any?)?,
) {
    Column(Modifier.fillMaxWidth().padding(start = (16 * depth.coerceIn(0, 8)).dp).clickable { onOpen?.invoke(note) }) {
        NoteCard(note, profiles)
        Row(Modifier.padding(horizontal = 16.dp)) {
            Text(
                "@" + authorName(note, profiles),
                Modifier.clickable { onAuthor?.invoke(note.pubkey) }.padding(end = 16.dp),
                style = MaterialTheme.typography.labelSmall,
            )
            if (onMore != null) {
                Text("⋯", Modifier.clickable { onMore() }, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/** The container of a list's note rows: a full-width column holding [content]. */
@Composable
@NonSkippableComposable
fun ChipContainer(content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxWidth(), content = content)
}

/** The Nostr setup screen for the onboarding model (SectionAction kinds 4 and 5), in its plainest form: the wizard step's frame. */
@Composable
fun NostrSetupScreen(model: OnboardingViewModel) {
    SetupStepFrame(model)
}

/**
 * A live stream's screen (StreamActionInvoker; LiveStreamViewsWaiting's sheet) in its plainest form: the stream's title
 * (or [label] when it has none), [label] as its host, its summary and status, and a Close that runs [onDismiss]. No file
 * held it; written from those callers, a reading. [viewModel] is handed on by the callers and not read here.
 */
@Composable
fun LiveStreamScreen(stream: LiveStream, label: String?, onDismiss: () -> Any?, @Suppress("UNUSED_PARAMETER") viewModel: BlossomUploadViewModel?) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stream.title?.takeIf { it.isNotBlank() } ?: label.orEmpty(), style = MaterialTheme.typography.titleMedium)
        if (!label.isNullOrBlank()) Text(label, style = MaterialTheme.typography.labelMedium)
        stream.summary?.takeIf { it.isNotBlank() }?.let { Text(it) }
        stream.status?.let { Text(it, style = MaterialTheme.typography.labelSmall) }
        TextButton(onClick = { onDismiss() }) { Text("Close") }
    }
}

/**
 * The file manager's delete confirmation (DelayedSaveTask: caseId 0 passes [alternate] false, any
 * other true). No file held it; it is written from that caller, beside JaldaFenHelpers2.deleteFile
 * (the media viewer's delete): the pending choice is cleared so the dialog closes; a blob whose
 * hash can't be read is refused with the same notice; while a delete runs another does nothing.
 * Otherwise the blob is deleted in the view model's scope through runBlobDelete: from the Blossom
 * servers (MIRRORS), or also from the home vault's mesh devices and this device (EVERYWHERE; with
 * [alternate] the copy on this device is kept, a reading). The outcome is shown as DeleteTarget
 * shows it (a success banner or an error notice).
 */
fun handleZapResult(mode: DeleteMode, viewModel: FileManagerViewModel, item: BlossomMediaItem, pending: MutableState<Any?>, alternate: Boolean) {
    pending.value = null
    val hash = item.sha256
    if (!JsonCodec.isValidHex(hash)) {
        viewModel.notifier.show("Can't delete: this file's hash could not be read", ToastTone.ERROR, null)
        return
    }
    if (viewModel.deletingState.value != null) return
    viewModel.deletingState.value = hash
    viewModel.viewModelScope.launch {
        try {
            val blossom = viewModel.settings
            val everywhere = mode == DeleteMode.EVERYWHERE
            val summary = kotlinx.coroutines.coroutineScope {
                runBlobDelete(blossom, null, SigningHelper.currentLock(viewModel.fileRepository).hex, everywhere, hash)
            }
            val (message, success) = if (everywhere) {
                val localGone = !alternate && kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { blossom.deleteBlob(hash) }
                val still = DeleteMessages.stillOnMessage(localGone || alternate, summary)
                (still ?: "Deleted everywhere") to (still == null)
            } else {
                val result = DeleteMessages.deleteResult(summary)
                (result.first as String) to (result.second as Boolean)
            }
            if (success) viewModel.notifier.showBanner(message, StatusTone.SUCCESS)
            else viewModel.notifier.show(message, ToastTone.ERROR, null)
        } finally {
            viewModel.deletingState.value = null
        }
    }
}

/**
 * A card's loading state (RelayLambda 17): a spinner in [color], centred in the card's width.
 * Written from that caller in its plainest form.
 */
@Composable
fun loadingIndicator(color: Long) {
    androidx.compose.foundation.layout.Box(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        contentAlignment = androidx.compose.ui.Alignment.Center,
    ) {
        androidx.compose.material3.CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = androidx.compose.ui.graphics.Color(color.toULong()),
        )
    }
}
