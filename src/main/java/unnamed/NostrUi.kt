/*
 * The program's own members of NostrUiKt that the built files call: copying a text to the system
 * clipboard (ShowDialogAction); the note card (NoteCard, which FeedNoteComposablesKt.FeedNoteCard
 * draws for NoteMapFunction), a note row with its actions (NoteItem, called by FeedNoteListContent
 * and FeedNoteRenderer3) and the container of such rows (ChipContainer, FeedNoteListContent). No
 * file held the three composables; they are written from those callers in their plainest form.
 */
@file:JvmName("NostrUiKt")

package unnamed

import android.content.pm.PackageManager
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.jaldafen.JaldaFenApp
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
 * One note as a card: its author (the profile's best name, else the short key) over its text, drawn
 * by the note text composable in card mode (NoteTextKt.render: its mentions, links and hashtags as
 * link runs that a tap opens, a hashtag through the screen's LocalOpenHandler). The callers' change flags are not trusted
 * for skipping, so it always runs.
 */
@Composable
@NonSkippableComposable
fun NoteCard(note: FeedNote, profiles: Map<*, *>?, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(authorName(note, profiles), style = MaterialTheme.typography.labelSmall)
        NoteTextKt.render(note.content, profiles ?: emptyMap<Any?, Any?>(), null, null, null, null, AppColors.primaryText(), sp(16), sp(24),
            Modifier, true, null, currentComposer, 0, 0, 0x082c)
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

/**
 * The Nostr setup screen for the onboarding model (SectionAction kinds 4 and 5), in its plainest
 * form: the making of a new key (NewKeySection) over the wizard step's frame.
 */
@Composable
fun NostrSetupScreen(model: OnboardingViewModel) {
    Column {
        NewKeySection(model)
        SetupStepFrame(model)
    }
}

/**
 * A live stream's screen (StreamActionInvoker; LiveStreamViews.LiveStreamSheet): a Scaffold whose
 * content is the LiveStreamScreen lambda, given the values it reads (written from that lambda's
 * constructor, a reading: no file held this host). [viewModel], when the callers pass none, is made
 * from the service graph as NewMessageScreen makes its model; the stream's chat is followed while
 * the screen shows (ActionDispatchLambda 6); an ExoPlayer plays the stream's URL (none when it has
 * none, which shows the screen's "no longer listed" notice); [label] is the host's name; the close
 * button's flag, when it turns false, runs [onDismiss], as the lambda's other exits do. The chat's
 * kind-1311 events become ChatEntry rows; folded, the chat shows its last three messages.
 */
@Composable
fun LiveStreamScreen(stream: LiveStream, label: String?, onDismiss: () -> Any?, viewModel: BlossomUploadViewModel?) {
    val context = LocalContext.current
    val model: BlossomUploadViewModel = viewModel ?: viewModel(
        key = "live_stream",
        factory = viewModelFactory {
            initializer {
                val registry = (context.applicationContext as JaldaFenApp).serviceRegistry
                BlossomUploadViewModel(
                    registry.accountSettings.get() as AccountSettings,
                    registry.fileProviderRef.get() as FileProviderRef,
                    registry.nostrService.get() as NostrService,
                    registry.feedRepository.get() as FeedRepository,
                    registry.fileStoreRef.get() as FileStoreRef,
                    registry.channelSubscriber.get() as ChannelSubscriber,
                    registry.configStore.get() as ConfigStore2,
                    registry.offlineCache.get() as OfflineCache,
                )
            }
        },
    )
    DisposableEffect(stream.address, model) {
        ActionDispatchLambda(stream, model, 6).invoke(this) as DisposableEffectResult
    }
    val url = stream.streamingUrl
    val player = remember(url) {
        url?.let { ExoPlayer.Builder(context).build().apply { setMediaItem(MediaItem.fromUri(it)); prepare(); playWhenReady = true } }
    }
    DisposableEffect(player) { onDispose { player?.release() } }
    val events by model.repository.messages.collectAsState()
    val messages = events.map { ChatEntry(it.id, it.pubkey, it.content, it.createdAt, null) }
    val expanded = remember { mutableStateOf<Any?>(true) }
    val shown = if (expanded.value == true) messages else messages.takeLast(3)
    val profiles = model.urlSource.collectAsState()
    val followed = model.uploadState.collectAsState()
    val saveGifs = model.saveGifsState.collectAsState()
    val busy = model.busyState.collectAsState()
    val canSend = remember { derivedStateOf { busy.value != true } }
    val open = remember { mutableStateOf<Any?>(true) }
    LaunchedEffect(open.value) { if (open.value == false) onDismiss() }
    val uriHandler = LocalUriHandler.current
    val onProfileClick: (Any?) -> Any? = { pubkey ->
        NostrService.encodeNpub(pubkey as String)?.let { npub -> runCatching { uriHandler.openUri("nostr:$npub") } }
    }
    val screen = LiveStreamScreen(
        stream, player, model, onDismiss, localColors.current, messages, expanded, shown, onProfileClick,
        LocalFocusManager.current, label, profiles, null,
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE), context, open,
        followed, remember { mutableStateOf(false) }, remember { mutableStateOf(false) },
        remember { mutableStateOf(false) }, remember { mutableStateOf(false) }, remember { mutableStateOf(stream.summary) },
        remember { mutableStateOf(null) }, remember { mutableStateOf(null) }, remember { mutableStateOf("") },
        canSend, saveGifs, busy,
    )
    Scaffold { padding -> screen.invoke(padding, currentComposer, 0) }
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

/** A row of a [label] and its [value] (Nip44CryptoLambda kind 5 restarts it; no file shows its body): LabelPair. */
@Composable
fun NostrRow(label: String, value: String) {
    LabelPair(label, value)
}
