/*
 * The pieces that ThreadViewKt.ThreadViewScreen uses and no file holds, written in their plainest
 * working form from what the screen passes them: its launched effects (load, engagement, redirect,
 * focus, scroll), its small callbacks (the tapped link, the hidden-reply test, the share actions,
 * opening a profile), its dialogs and sheets (mute/report confirmations, the full note, the
 * reactions/zaps/reposts lists, the share sheet, the zap amount, the author's note sheet, the
 * tapped link) and its top bar, body and restart lambda. What each does beyond what its callers
 * show is a reading, said where it stands.
 */
@file:JvmName("ThreadSheets")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import android.content.SharedPreferences
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.jaldafen.data.model.BlockedPeople
import com.jaldafen.data.model.EngagementDetails
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.ReactionDetail
import com.jaldafen.data.model.RepostDetail
import com.jaldafen.data.model.ZapDetail
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs [body] as the suspend block that LaunchedEffect takes from the Java. */
private fun runEffect(scope: CoroutineScope, continuation: Continuation<Unit>, body: suspend CoroutineScope.() -> Unit): Any? =
    (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)

private fun shortKey(pubkey: String): String = if (pubkey.length > 12) pubkey.take(8) + "…" else pubkey

/**
 * The thread's load (kind 0) and engagement (kind 1) effects. Kind 0 asks for the profiles of the
 * root's thread (FeedController.fetchAuthorProfiles gathers the ancestors', the root's and the
 * replies' authors); kind 1 queues the profiles of whoever reacted to, zapped or reposted the
 * thread (the view model's engagement details), so the sheets can name them (a reading).
 */
class ThreadLoadEffect(
    private val viewModel: FeedController,
    private val noteState: State<*>,
    @Suppress("unused") private val ancestorsState: State<*>,
    @Suppress("unused") private val repliesState: State<*>,
    @Suppress("unused") private val continuation: Continuation<*>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = runEffect(scope, continuation) {
        val root = noteState.value as FeedNote?
        when (kind.toInt()) {
            0 -> if (root != null) viewModel.fetchAuthorProfiles(root)
            else -> {
                val details = viewModel.replyTarget.value as EngagementDetails?
                if (details != null) queueEngagers(viewModel, details)
            }
        }
    }
}

internal fun queueEngagers(viewModel: FeedController, details: EngagementDetails) {
    val keys = LinkedHashSet<String>()
    details.reactions.forEach { keys.add(it.pubkey) }
    details.zaps.forEach { keys.add(it.zapperPubkey) }
    details.reposts.forEach { keys.add(it.pubkey) }
    if (keys.isNotEmpty()) viewModel.relayPool.queueProfiles(keys.toList(), false)
}

/** A reply's engagement sheet (kind 15): queues the profiles of the people it lists. */
class EngagementProfilesEffect(
    private val details: EngagementDetails?,
    private val viewModel: FeedController,
    @Suppress("unused") private val continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = runEffect(scope, continuation) {
        if (details != null) queueEngagers(viewModel, details)
    }
}

/** A tapped link (kind 10): the holder the link sheet reads gets the URL. */
class UrlTapSetter(private val holder: MutableState<Any?>, @Suppress("unused") private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(url: Any?) {
        holder.value = url
    }
}

/**
 * The redirect effect: a focused note whose author is blocked and that was not opened from a
 * notification goes back to the opened note (BlockedPeople.FocusedNote.BACK_TO_OPENED).
 */
class FocusRedirectEffect(
    private val placement: BlockedPeople.FocusedNote,
    private val destinationKey: String,
    private val focusedId: MutableState<Any?>,
    @Suppress("unused") private val continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = runEffect(scope, continuation) {
        if (placement == BlockedPeople.FocusedNote.BACK_TO_OPENED && focusedId.value != destinationKey) {
            focusedId.value = destinationKey
        }
    }
}

/** The focus effect (kind 17): a focused id whose note is not known yet is fetched. */
class FocusFetchEffect(
    private val focusedNote: FeedNote?,
    private val viewModel: FeedController,
    @Suppress("unused") private val destinationKey: String,
    private val focusedId: MutableState<Any?>,
    @Suppress("unused") private val continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = runEffect(scope, continuation) {
        val id = focusedId.value as String?
        if (focusedNote == null && id != null) viewModel.fetchNote(id)
    }
}

/** The list's first visible row (kind 14), read as the scroll index. */
class FirstVisibleIndex(private val list: LazyListState, @Suppress("unused") private val kind: Byte) : () -> Int {
    override fun invoke(): Int = list.firstVisibleItemIndex
}

/** A new list state starts unscrolled (kind 0). */
class ThreadScrollReset(
    @Suppress("unused") private val list: LazyListState,
    private val initialScrollDone: MutableState<Any?>,
    @Suppress("unused") private val continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = runEffect(scope, continuation) {
        initialScrollDone.value = false
    }
}

/** Once the root is loaded, the list scrolls once to the focused note, below [leadingItems] rows. */
class InitialScrollEffect(
    private val leadingItems: Int,
    private val initialScrollDone: MutableState<Any?>,
    private val loadingState: State<*>,
    private val noteState: State<*>,
    private val list: LazyListState,
    private val scrollPending: MutableState<Any?>,
    @Suppress("unused") private val continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = runEffect(scope, continuation) {
        if (initialScrollDone.value == true) return@runEffect
        if (loadingState.value == true || noteState.value == null) {
            scrollPending.value = true
            return@runEffect
        }
        list.scrollToItem(leadingItems)
        scrollPending.value = false
        initialScrollDone.value = true
    }
}

/** A new focused note (kind 20), after the first scroll, brings the focused row to the top. */
class FocusScrollEffect(
    private val list: LazyListState,
    private val initialScrollDone: MutableState<Any?>,
    private val leadingItems: State<*>,
    @Suppress("unused") private val continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = runEffect(scope, continuation) {
        if (initialScrollDone.value == true) list.animateScrollToItem((leadingItems.value as Int?) ?: 0)
    }
}

/**
 * Small note actions. Kind 11: the hidden-reply test of ThreadReplyVisibility.shown (an author on
 * the blocked list, or muted). Kind 9: the share sheet's first action, opening the note as the
 * thread. Kind 10: its second, handing the note to the system as a nostr: link (the hex id: a
 * reading). Both close the share sheet.
 */
class ThreadNoteAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind.toInt()) {
            11 -> {
                val note = arg as FeedNote
                val blocked = ((first as State<*>).value as Set<*>?) ?: emptySet<Any?>()
                val viewModel = third as FeedController
                return BlockedPeople.isBlocked(note.pubkey, blocked as Set<String>) || viewModel.isMuted(note.pubkey)
            }
            9 -> {
                (third as MutableState<Any?>).value = null
                (first as FeedController).openThread(second as FeedNote, false)
            }
            else -> {
                (third as MutableState<Any?>).value = null
                (first as UriHandler).openUri("nostr:" + (second as FeedNote).id)
            }
        }
        return Unit
    }
}

/** Opening an author from the note sheet (kind 5): the sheet closes and the profile opens. */
class ProfileOpenAction(
    private val onProfileClick: (Any?) -> Any?,
    private val sheetHolder: MutableState<Any?>,
    @Suppress("unused") private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(pubkey: Any?) {
        sheetHolder.value = null
        onProfileClick(pubkey)
    }
}

/**
 * The dialogs' bodies. Kind 0: the mute confirmation's confirm button (mutes the note's author;
 * the thread closes when the note is the focused one). Kind 1: the full note's dialog content, its
 * text and a Close button.
 */
class ThreadDialogContent(
    private val viewModel: FeedController,
    private val note: FeedNote,
    private val focusedNote: FeedNote?,
    private val onBack: () -> Any?,
    private val holder: MutableState<Any?>,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        if (kind.toInt() == 0) {
            TextButton(onClick = {
                holder.value = null
                viewModel.noteRepository.muteAuthor(note.pubkey)
                if (focusedNote?.id == note.id) onBack()
            }) { Text("Mute") }
        } else {
            Column(Modifier.padding(16.dp)) {
                Text(note.content)
                TextButton(onClick = { holder.value = null }) { Text("Close") }
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/** A dialog's Cancel button: clears the holder that shows the dialog. */
class ThreadDialogDismiss(private val holder: MutableState<Any?>, @Suppress("unused") private val kind: Byte) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        TextButton(onClick = { holder.value = null }) { Text("Cancel") }
    }

    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

private fun slot(content: @Composable () -> Unit): Function2<Composer, Int, Unit> = content as Function2<Composer, Int, Unit>

/** The confirmation dialogs' titles and texts. */
object ThreadDialogTexts {
    @JvmField val muteTitle: Function2<Composer, Int, Unit> = slot { Text("Mute this author?") }
    @JvmField val muteText: Function2<Composer, Int, Unit> = slot { Text("Their notes will be hidden from your feeds.") }
    @JvmField val reportTitle: Function2<Composer, Int, Unit> = slot { Text("Report this note?") }
    @JvmField val reportText: Function2<Composer, Int, Unit> = slot { Text("A report is sent to your relays.") }
}

/**
 * Kind 0: the zap sheet's send (amount in sats and a comment) through FeedController.sendZap,
 * closing the sheet. Kind 1: the report confirmation's confirm button (a kind-1984 report of the
 * note through NostrService.reportEvent, reason "other": a reading).
 */
class ThreadNoteConfirm(
    private val viewModel: FeedController,
    private val note: FeedNote,
    private val holder: MutableState<Any?>,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {
    private val content: @Composable () -> Unit = {
        TextButton(onClick = {
            holder.value = null
            viewModel.relayPool.reportEvent(note.id, note.pubkey, "other", "")
        }) { Text("Report") }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        if (kind.toInt() == 0) {
            holder.value = null
            viewModel.sendZap(second as String? ?: "", (first as Number).toInt(), note)
        } else {
            (content as (Composer, Int) -> Unit).invoke(first as Composer, second as Int)
        }
        return Unit
    }
}

/** The thread's top bar: back, the title, and the condensed/expanded switch kept in preferences. */
class ThreadTopBar(
    private val onBack: () -> Any?,
    private val preferences: SharedPreferences,
    @Suppress("unused") private val focusedHidden: Boolean,
    @Suppress("unused") private val focusedNote: FeedNote?,
    @Suppress("unused") private val onZapClick: (Any?) -> Any?,
    private val condensed: MutableState<Any?>,
    @Suppress("unused") private val colors: AppColors,
    @Suppress("unused") private val noteSheet: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            TextButton(onClick = { onBack() }) { Text("Back") }
            Text("Thread", Modifier.padding(12.dp))
            val isCondensed = condensed.value == true
            TextButton(onClick = {
                condensed.value = !isCondensed
                preferences.edit().putBoolean("condensedReplies", !isCondensed).apply()
            }) { Text(if (isCondensed) "Expanded" else "Condensed") }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/**
 * The thread's body: the row that loads the parent above the chain while it has a gap, the parent chain, the focused note with its actions (like, repost, zap,
 * reactions/zaps/reposts lists, share, full text, mute, report), then the direct replies and the
 * row that loads an older page of replies, the shown linked notes, the chain, replies and linked notes on note cards. A tapped card or row
 * becomes the focused note; the focused note's tapped author opens the note sheet.
 */
class ThreadBody(
    private val focusedNote: FeedNote?, private val viewModel: FeedController, threadState: Any?, colors: Any?,
    statusState: Any?, private val list: LazyListState, private val loadingState: Any?, private val noteState: Any?, loadMoreRows: Int,
    private val visibleChain: List<*>, private val profilesState: State<*>, private val onProfileClick: Function1<*, *>, engagementRequests: Any?,
    private val replyEngagement: State<*>, private val onAuthorClick: Function1<*, *>, onZapClick: Any?, private val onMenuAction: Function1<*, *>, private val focusedHidden: Boolean,
    engagementState: Any?, private val onReactionClick: Function1<*, *>, context: Any?, composerState: Any?, private val directReplies: List<*>,
    private val hiddenCount: Int, replyTree: Any?, replyCounts: Any?, replyRows: Any?, private val showAll: MutableState<Any?>,
    private val shownLinked: List<*>, density: Any?, condensed: Any?, private val onUrlTap: Function1<*, *>, private val initialScrollDone: MutableState<Any?>,
    private val focusedId: MutableState<Any?>, private val engagementSheet: MutableState<Any?>,
    private val noteSheet: MutableState<Any?>, private val fullNote: MutableState<Any?>, private val report: MutableState<Any?>,
    private val mute: MutableState<Any?>, private val share: MutableState<Any?>, private val zapTarget: MutableState<Any?>,
    scrollIndex: Any?,
) : (PaddingValues, Composer, Int) -> Unit {
    private val content: @Composable (PaddingValues) -> Unit = { padding ->
        val authors = remember { mutableStateOf<Any?>(null) }
        authors.value = profilesState.value
        val deleted = remember { mutableStateOf<Any?>(null) }
        // The cards post their copy and bookmark toasts to the thread's toast queue.
        CompositionLocalProvider(ToastLocals.LocalToastManager provides viewModel.appState) {
        LazyColumn(Modifier.padding(padding), state = list) {
            // The chain stops below a parent not held yet (the gap flag, error): its row loads it.
            val root = (noteState as State<*>).value as? FeedNote ?: focusedNote
            if ((loadingState as State<*>).value == true && root != null) {
                item { TextButton(onClick = { viewModel.loadParent(root) }) { Text("Load earlier notes") } }
            }
            cards(visibleChain.filterIsInstance<FeedNote>(), authors, deleted)
            item {
                val note = focusedNote
                if (note == null || focusedHidden) {
                    Text("Note not available", Modifier.padding(16.dp))
                } else {
                    Column {
                        NoteRow(note)
                        Row {
                            TextButton(onClick = { viewModel.likeNote(note.id) }) { Text("Like") }
                            TextButton(onClick = { viewModel.repostNote(note.id) }) { Text("Repost") }
                            TextButton(onClick = { zapTarget.value = note }) { Text("Zap") }
                            TextButton(onClick = { share.value = note }) { Text("Share") }
                        }
                        Row {
                            TextButton(onClick = { engagementSheet.value = EngagementSheet(EngagementKind.REACTIONS, null) }) { Text("Reactions") }
                            TextButton(onClick = { engagementSheet.value = EngagementSheet(EngagementKind.ZAPS, null) }) { Text("Zaps") }
                            TextButton(onClick = { engagementSheet.value = EngagementSheet(EngagementKind.REPOSTS, null) }) { Text("Reposts") }
                        }
                        Row {
                            TextButton(onClick = { fullNote.value = note }) { Text("Full text") }
                            TextButton(onClick = { mute.value = note }) { Text("Mute") }
                            TextButton(onClick = { report.value = note }) { Text("Report") }
                        }
                    }
                }
            }
            cards(directReplies.filterIsInstance<FeedNote>(), authors, deleted)
            if (focusedNote != null && !focusedHidden) {
                item { TextButton(onClick = { viewModel.loadMoreReplies(focusedNote.effectiveEventId) }) { Text("Load more replies") } }
            }
            cards(shownLinked.filterIsInstance<FeedNote>(), authors, deleted)
            if (hiddenCount > 0) {
                // The "Outside your web" fold (ComposeUtils3.PostConfirmation): its Show and Hide toggle the hidden notes.
                item {
                    ComposeUtils3.PostConfirmation(hiddenCount, showAll.value == true, AppColors.ACCENT, { showAll.value = showAll.value != true },
                        Modifier, "reply", "replies", currentComposer, 0, 0)
                }
            }
        }
        }
        // A card's Delete Post fills the deleted holder; its confirmation deletes the note (StateActionTask 28).
        val toDelete = deleted.value as? FeedNote
        if (toDelete != null) {
            val dismiss: () -> Any? = { deleted.value = null }
            AlertDialog(onDismissRequest = { deleted.value = null },
                confirmButton = {
                    TextButton(onClick = { StateActionTask(dismiss, toDelete.id, viewModel.relayPool, viewModel.noteRepository, 28.toByte()).invoke() }) { Text("Delete") }
                },
                dismissButton = { TextButton(onClick = { deleted.value = null }) { Text("Cancel") } },
                title = { Text("Delete Post") },
                text = { Text("A deletion request is sent to your relays.") })
        }
    }

    /**
     * The note cards of one list of the thread (NoteItemContent, the feed's note row, over the thread's holders): a tap
     * on a card focuses its note (the focused note is the highlighted one), and the card's zap, share, report, block and
     * author actions fill the holders of the thread's sheets and dialogs.
     */
    private fun LazyListScope.cards(notes: List<FeedNote>, authors: MutableState<Any?>, deleted: MutableState<Any?>) {
        val card = NoteItemContent(notes, viewModel, onReactionClick, onProfileClick, onMenuAction, onUrlTap, onAuthorClick,
            authors, profilesState, focusedId, replyEngagement, engagementSheet, initialScrollDone, zapTarget, report, mute,
            deleted, share, noteSheet)
        @Suppress("UNCHECKED_CAST")
        items(notes.size, itemContent = card as @Composable LazyItemScope.(Int) -> Unit)
    }

    @Composable
    private fun NoteRow(note: FeedNote) {
        Column(Modifier.fillMaxWidth().clickable { focusedId.value = note.id }.padding(12.dp)) {
            Text(shortKey(note.pubkey), Modifier.clickable { noteSheet.value = note })
            Text(note.content)
        }
    }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(padding, composer, changed)
    }
}

/** ThreadViewScreen's restart: draws it again with the same arguments. */
class ThreadViewRestart(
    private val destinationKey: String,
    private val onProfileClick: Function1<*, *>,
    private val onReactionClick: Function1<*, *>,
    private val onAuthorClick: Function1<*, *>,
    private val onZapClick: Function1<*, *>,
    private val onMenuAction: Function1<*, *>,
    private val onBack: Function0<*>,
    private val viewModel: FeedController?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ThreadViewKt.ThreadViewScreen(destinationKey, onProfileClick, onReactionClick, onAuthorClick, onZapClick, onMenuAction,
            onBack, viewModel, composer, updateChangedFlags(changed or 1), defaults)
    }
}

private fun nameOf(profiles: Map<*, *>?, pubkey: String): String {
    val profile = profiles?.get(pubkey) as FeedProfile?
    val name = profile?.bestName
    return if (name.isNullOrBlank()) shortKey(pubkey) else name
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PeopleSheet(rows: List<Pair<String, String>>, profiles: Map<*, *>?, onProfileClick: (Any?) -> Any?, onDismiss: () -> Any?) {
    ModalBottomSheet(onDismissRequest = { onDismiss() }) {
        if (rows.isEmpty()) Text("Nobody yet", Modifier.padding(16.dp))
        LazyColumn {
            items(rows) { (pubkey, detail) ->
                Text(nameOf(profiles, pubkey) + if (detail.isEmpty()) "" else "  $detail",
                    Modifier.fillMaxWidth().clickable { onProfileClick(pubkey) }.padding(12.dp))
            }
        }
    }
}

private fun shownPeople(pubkey: String, exempt: Set<*>, blocked: Set<*>): Boolean =
    pubkey in exempt || !BlockedPeople.isBlocked(pubkey, blocked as Set<String>)

/** The reactions of a note (blocked people left out unless exempt). */
@Composable
fun reactionsSheet(reactions: List<*>, profiles: Map<*, *>?, onProfileClick: (Any?) -> Any?, onDismiss: () -> Any?,
                   trusted: Set<*>?, exempt: Set<*>, blocked: Set<*> = emptySet<Any?>()) {
    val rows = reactions.filterIsInstance<ReactionDetail>().filter { shownPeople(it.pubkey, exempt, blocked) }.map { it.pubkey to it.emoji }
    PeopleSheet(rows, profiles, onProfileClick, onDismiss)
}

/** The zaps of a note, with their amounts and comments. */
@Composable
fun zapsSheet(zaps: List<*>, profiles: Map<*, *>?, onProfileClick: (Any?) -> Any?, onDismiss: () -> Any?,
              trusted: Set<*>?, exempt: Set<*>, blocked: Set<*>) {
    val rows = zaps.filterIsInstance<ZapDetail>().filter { shownPeople(it.zapperPubkey, exempt, blocked) }
        .map { it.zapperPubkey to ("${it.amountSats} sats " + it.comment).trim() }
    PeopleSheet(rows, profiles, onProfileClick, onDismiss)
}

/** The reposts of a note. */
@Composable
fun repostsSheet(reposts: List<*>, profiles: Map<*, *>?, onProfileClick: (Any?) -> Any?, onDismiss: () -> Any?,
                 modifier: Modifier? = null, title: String? = null, trusted: Set<*>?, exempt: Set<*>, blocked: Set<*>) {
    val rows = reposts.filterIsInstance<RepostDetail>().filter { shownPeople(it.pubkey, exempt, blocked) }.map { it.pubkey to "" }
    PeopleSheet(rows, profiles, onProfileClick, onDismiss)
}

/** The share sheet: its two actions, each given the note's id. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun shareSheet(sheetState: SheetState, onDismiss: () -> Any?, openThread: (Any?) -> Any?, openLink: (Any?) -> Any? = {}) {
    ModalBottomSheet(onDismissRequest = { onDismiss() }, sheetState = sheetState) {
        TextButton(onClick = { openThread(null) }) { Text("Open thread") }
        TextButton(onClick = { openLink(null) }) { Text("Open in another app") }
    }
}

/** The zap amount sheet: an amount (the configured default first) and a comment, then Zap. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun zapAmountSheet(sheetState: SheetState, defaultAmount: Int, onDismiss: () -> Any?, onSend: (Any?, Any?) -> Any?) {
    var amount by remember { mutableStateOf(defaultAmount.toString()) }
    var comment by remember { mutableStateOf("") }
    ModalBottomSheet(onDismissRequest = { onDismiss() }, sheetState = sheetState) {
        Column(Modifier.padding(16.dp)) {
            OutlinedTextField(value = amount, onValueChange = { amount = it.filter(Char::isDigit) }, label = { Text("Sats") })
            OutlinedTextField(value = comment, onValueChange = { comment = it }, label = { Text("Comment") })
            val sats = amount.toIntOrNull() ?: 0
            TextButton(onClick = { onSend(sats, comment) }, enabled = sats >= 1) { Text("Zap") }
        }
    }
}

/** The author's note sheet: the author (opens the profile) and the note's text. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun noteSheet(note: FeedNote, sheetState: SheetState, repository: FeedRepository, service: NostrService, config: ConfigStore2,
              onDismiss: () -> Any?, onOpenProfile: (Any?) -> Any?) {
    ModalBottomSheet(onDismissRequest = { onDismiss() }, sheetState = sheetState) {
        Column(Modifier.padding(16.dp)) {
            Text(shortKey(note.pubkey), Modifier.clickable { onOpenProfile(note.pubkey) })
            Text(note.content)
        }
    }
}

/** The tapped link: its address and Open (through the platform's UriHandler) or Close. */
@Composable
fun linkSheet(url: String, modifier: Modifier?, onProfileClick: (Any?) -> Any?, onDismiss: () -> Any?) {
    val uriHandler = LocalUriHandler.current
    Dialog(onDismissRequest = { onDismiss() }) {
        Column((modifier ?: Modifier).padding(16.dp)) {
            Text(url)
            Row {
                TextButton(onClick = { onDismiss(); uriHandler.openUri(url) }) { Text("Open") }
                TextButton(onClick = { onDismiss() }) { Text("Close") }
            }
        }
    }
}

/** The full note's dialog: [content] in a plain dialog. */
@Composable
fun noteDialog(content: @Composable () -> Unit, onDismiss: () -> Any?) {
    Dialog(onDismissRequest = { onDismiss() }) { content() }
}
