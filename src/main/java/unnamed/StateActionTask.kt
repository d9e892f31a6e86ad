/*
 * Bundles about thirty screen and service callbacks into one function object. Each constructor
 * stores four untyped references and a case number, and invoke casts the references back to
 * whatever the chosen case needs. The slot names do not fix meaning: each case reads receiver,
 * stateFlow, callback and payload as its own types, so a constructor and the case it selects must
 * agree on which slot holds which object. Most cases update state holders, pass a task object to
 * d70.L and return Unit, while cases 9 to 12 and 24 return a computed value. Case 26 loops
 * accepting sockets and starts a new instance with case 27 for each connection.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import kotlin.concurrent.thread
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.MutableIntState
import androidx.compose.material3.TimePickerState
import kotlinx.coroutines.Dispatchers
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.View

import com.jaldafen.data.model.AccountUnread
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.FeedThread
import com.jaldafen.data.model.ListingDraft
import com.jaldafen.data.model.LiveStream
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent

import java.net.ServerSocket
import java.net.Socket
import java.time.LocalDate
import java.time.LocalTime
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.State

/** Callbacks of several screens and services; [caseId] selects the one that [invoke] runs. */
class StateActionTask : () -> Any? {
    /**
     * Picks the branch in invoke. Constructors with a fixed id must fill the four slots exactly
     * the way that branch casts them.
     */
    @JvmField val caseId: Byte
    @JvmField val receiver: Any?
    @JvmField val stateFlow: Any?
    @JvmField val callback: Any?
    @JvmField val payload: Any?

    constructor(payload: String?, stateFlow: MutableState<*>?, callback: MutableState<*>?, receiver: MutableState<*>?) {
        // Always case 19: payload is the result text, stateFlow the pending holder, callback the
        // result holder and receiver the failure flag.
        caseId = 19
        this.payload = payload
        this.stateFlow = stateFlow
        this.callback = callback
        this.receiver = receiver
    }

    /**
     * Nothing is type-checked at construction, so a slot filled with the wrong type fails here
     * with a ClassCastException.
     */
    override fun invoke(): Any? {
        return when (caseId.toInt()) {
            0 -> {
                // Case 0 removes account npub. It first hides the confirm dialog and clears the
                // pending npub, then edits keys and settings, persists the config and bumps the
                // refresh counter.
                val chatClient = receiver as AccountLoginController
                val npub = payload as String
                val confirmVisible = stateFlow as MutableState<Any?>
                val pendingNpub = callback as MutableState<Any?>
                confirmVisible.value = false
                pendingNpub.value = null
                val settingsHolder = chatClient.accountStore
                val config = chatClient.accountStore.configFlow.value as HavenConfig
                // Computed before any of the settings edits below run.
                val storedKeyId = chatClient.decodeNpubOrEmpty(npub)
                // The owner account also has its stored hex key and NIP-49 copy cleared from the
                // config and its keychain key deleted. Any other account deletes its credential key
                // instead.
                if (npub == config.ownerNpub) {
                    settingsHolder.applyUpdate { cfg -> cfg.copy(ownerHexKey = null, ownerNcryptsec = null) }
                    CredentialStore2.deleteCredential(CredentialStore2.keychainKey(npub))
                } else {
                    CredentialStore2.deleteCredential(CredentialStore2.credentialKey(npub))
                }
                // An empty resolved id skips the nsec key step.
                if (storedKeyId.length > 0) {
                    CredentialStore2.deleteCredential(CredentialStore2.nsecKey(storedKeyId))
                }
                // The match on "local" is exact, and the mode is switched to nip46 only when a
                // bunker config also exists.
                if (config.signingMode(npub) == "local" && config.bunkerConfig(npub) != null) {
                    settingsHolder.setSigningMode(npub, "nip46")
                }
                // Publishes and writes the config as it stands after the edits above.
                settingsHolder.applyUpdate { cfg -> cfg }
                val refreshCounter = chatClient.loginCounter
                // Incremented by one on every run, for example 4 becomes 5, so the holder's value
                // changes on each removal.
                refreshCounter.value = (refreshCounter.value as Number).toInt() + 1
                Unit
            }
            // Kind 1 (no file makes it) waits in StateActionTaskWaiting.kt (stateActionTaskCase1)
            // for the names it reads that no file holds.
            // Kind 2 stood here: compose-ui's Dialog side effect handing the dialog wrapper its onDismissRequest,
            // DialogProperties and LayoutDirection (DialogWrapper.updateParameters), which stands in the library itself.
            // Kind 3 (the share-link sheet's Save: only the waiting NotificationRowKt.ShareSourceDetails makes it) waits in
            // StateActionTaskWaiting.kt (stateActionTaskCase3) for SubmitTask, the save itself.
            4 -> {
                val onConfirm = receiver as (Any?) -> Any?
                val date = payload as LocalDate
                val timeState = callback as TimePickerState
                val pickerVisible = stateFlow as MutableState<Any?>
                // LocalTime.of reads its arguments as hour and minute. The combined value reaches
                // onConfirm before the picker holder is set to false.
                onConfirm(DateTimeFormatting.toDateTime(date, LocalTime.of(timeState.hour, timeState.minute), false))
                pickerVisible.value = false
                Unit
            }
            5 -> {
                val keyboard = receiver as SoftwareKeyboardController?
                val expanded = stateFlow as MutableState<Any?>
                val otherExpanded = callback as MutableState<Any?>
                val focusRequester = payload as FocusRequester
                // Case 5 toggles one panel. Opening it closes the other panel, so this path never
                // leaves both open.
                expanded.value = !(expanded.value as Boolean)
                if (expanded.value as Boolean) {
                    if (keyboard != null) {
                        keyboard.hide()
                    }
                    otherExpanded.value = false
                } else {
                    // Failures from the focus call are ignored, so closing the panel never throws
                    // here.
                    try {
                        focusRequester.requestFocus()
                    } catch (e: Throwable) {
                    }
                }
                Unit
            }
            6 -> {
                val context = receiver as Context
                val onMediaUri = payload as (Any?) -> Any?
                val onNoMedia = callback as () -> Any?
                (stateFlow as MutableState<Any?>).value = false
                var mediaUri: Uri? = null
                val clipboard = context.getSystemService(ClipboardManager::class.java)
                if (clipboard != null) {
                    val clip = clipboard.primaryClip
                    if (clip != null) {
                        val uris = ArrayList<Uri>()
                        // Only items that carry a URI are collected; plain-text items are skipped.
                        for (index in 0 until clip.itemCount) {
                            val uri = clip.getItemAt(index).uri
                            if (uri != null) {
                                uris.add(uri)
                            }
                        }
                        // First clipboard item whose content type is a supported media type.
                        mediaUri = uris.firstOrNull { MimeTypes.lookup(context.contentResolver.getType(it)) != null }
                    }
                }
                // For example, a clip with one text item and one image URI of a type MimeTypes
                // recognises yields that image URI. A missing clipboard service, an empty clip or
                // no recognised type runs onNoMedia instead.
                if (mediaUri != null) {
                    onMediaUri(mediaUri)
                } else {
                    onNoMedia()
                }
                Unit
            }
            7 -> {
                val onReady = receiver as () -> Any?
                val accessState = stateFlow as MutableState<*>
                val promptVisible = callback as MutableState<Any?>
                val requestCount = payload as MutableIntState
                // Ready runs onReady. Missing, denied and expired states show the prompt and pass
                // intValue + 1 to requestCount. Pending does nothing.
                when (accessState.value as AccessState) {
                    is AccessReady -> {
                        onReady()
                        Unit
                    }
                    AccessMissing, AccessDenied, AccessExpired -> {
                        promptVisible.value = true
                        requestCount.intValue = requestCount.intValue + 1
                        Unit
                    }
                    is AccessPending -> Unit
                }
            }
            // Kind 8 (no file makes it) waits in StateActionTaskWaiting.kt (stateActionTaskCase8)
            // for the names it reads that no file holds.
            9 -> {
                val isEnabled = receiver as () -> Any?
                val itemCount = payload as () -> Any?
                val isLoading = stateFlow as () -> Any?
                val listState = callback as LazyListState
                val enabled = isEnabled() as Boolean
                val count = (itemCount() as Number).toInt()
                val loading = isLoading() as Boolean
                // Returns a Boolean that is true only when the feature is enabled, the count is
                // positive, nothing is loading and the list can't scroll further forward (its end is
                // shown). For example, enabled with a count of 0 gives false.
                enabled && count > 0 && !loading && !listState.canScrollForward
            }
            10 -> {
                val showThreads = receiver as () -> Any?
                val threads = payload as () -> Any?
                val notes = stateFlow as () -> Any?
                val extra = callback as () -> Any?
                val ids = if (showThreads() as Boolean) {
                    (threads() as Iterable<FeedThread>).map { it.rootId }
                } else {
                    (notes() as Iterable<FeedNote>).map { it.id }
                }
                // Returns the ids in list order paired with extra(). Thread mode uses each rootId
                // and note mode uses each note id.
                Pair(ids, extra())
            }
            11 -> {
                val listState = receiver as LazyListState
                val showThreads = stateFlow as MutableState<*>
                val threads = callback as MutableState<*>
                val notes = payload as MutableState<*>
                // Each triple holds an index, an offset and a size; the index picks the entry from
                // the threads or notes list.
                val items = listState.layoutInfo.visibleItemsInfo.map { Triple(it.index, it.offset, it.size) }
                // First item that still shows at least 30% of its size, else the first item.
                val visible = items.firstOrNull {
                    val offset = it.second
                    val size = it.third
                    // The products are Long because of 100L, so large values do not overflow Int.
                    // For example, with size 200 and offset -100, (100)*100 = 10000 is at least
                    // 6000, so the item qualifies. With offset -150, 5000 is less than 6000, so it
                    // does not.
                    size > 0 && (offset + size) * 100L >= size * 30L
                } ?: items.firstOrNull()
                // An empty list leaves index null, and the result stays null.
                val index = visible?.first
                var result: VisibleNoteIds? = null
                if (index != null) {
                    if (showThreads.value as Boolean) {
                        val thread = (threads.value as List<FeedThread>).getOrNull(index)
                        if (thread != null) {
                            // Combines the root id with every entry's note id. distinct drops
                            // repeats, such as a root that also appears among the entries.
                            val ids = listOf(thread.rootId) + thread.entries.map { it.note.id }
                            result = VisibleNoteIds(ids.distinct())
                        }
                    } else {
                        // getOrNull gives null for an index beyond the list, and the result then
                        // stays null.
                        val note = (notes.value as List<FeedNote>).getOrNull(index)
                        if (note != null) {
                            result = VisibleNoteIds(listOf(note.id))
                        }
                    }
                }
                result
            }
            12 -> {
                val itemsProvider = receiver as () -> Any?
                val listState = payload as LazyListState
                val enabled = callback as State<*>
                val selection = stateFlow as MutableState<*>
                // Stays 0 unless the feature is enabled, a selection exists, the limit is positive
                // and the selection sits past the first item.
                var scrollIndex = 0
                if (enabled.value as Boolean) {
                    val items = itemsProvider() as List<*>
                    val selected = selection.value
                    val limit = listState.firstVisibleItemIndex
                    if (selected != null && limit > 0) {
                        val index = items.indexOf(selected)
                        if (index > 0) {
                            // Clamped to the limit: with index 7 and limit 5 the result is 5. A
                            // missing selection (indexOf gives -1) or one at index 0 keeps 0.
                            scrollIndex = minOf(index, limit)
                        }
                    }
                }
                scrollIndex
            }
            13 -> {
                val syncNode = receiver as SyncNode
                val target = payload as String?
                val onDone = callback as () -> Any?
                (stateFlow as MutableState<Any?>).value = false
                // Hides the menu and hands a SyncNodeAction for target to launchTask. onDone runs
                // as soon as launchTask returns.
                val action = SyncNodeAction(target, 3)
                syncNode.launchTask(SyncNodeTask(syncNode, action, null))
                onDone()
                Unit
            }
            // Kind 14 stood here: compose-animation-core's animation-state update (new initial/target values restart the TargetBasedAnimation),
            // which stands in the library itself.
            // Kind 15 (no file makes it) waits in StateActionTaskWaiting.kt (stateActionTaskCase15)
            // for the names it reads that no file holds.
            16 -> {
                val scope = receiver as CoroutineScope
                val loading = stateFlow as MutableState<Any?>
                val message = callback as MutableState<Any?>
                val onResult = payload as (Any?) -> Any?
                loading.value = true
                message.value = ""
                scope.launch(block = LookupTask(onResult, message, loading, null, 11) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            17 -> {
                val context = receiver as Context
                val liveStream = payload as LiveStream
                val onCopied = callback as () -> Any?
                (stateFlow as MutableState<Any?>).value = false
                // If encoding returns null, nothing is copied and onCopied is not called. The menu
                // is still hidden.
                val naddr = HavenBridge.encodeNaddr(liveStream.identifier, liveStream.authorPubkey, 30311)
                val link = if (naddr != null) "https://stream-links.example/thread/$naddr" else null
                if (link != null) {
                    val clipboard = context.getSystemService("clipboard") as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("Stream link", link))
                    onCopied()
                }
                Unit
            }
            18 -> {
                val streamController = receiver as BlossomUploadViewModel
                val liveStream = payload as LiveStream
                val onDone = callback as () -> Any?
                (stateFlow as MutableState<Any?>).value = false
                // onDone runs right after StreamTask is handed to d70.L. The menu flag is cleared
                // first.
                streamController.viewModelScope.launch(block = StreamTask(streamController, liveStream, null, 26) as suspend CoroutineScope.() -> Unit)
                onDone()
                Unit
            }
            19 -> {
                val value = payload as String?
                val pending = stateFlow as MutableState<Any?>
                val result = callback as MutableState<Any?>
                val failed = receiver as MutableState<Any?>
                // Pending is always cleared. A non-null value goes to the result holder; null
                // leaves the result unchanged and sets the failure flag.
                pending.value = null
                if (value != null) {
                    result.value = value
                } else {
                    failed.value = true
                }
                Unit
            }
            // Kind 20 (no file makes it) waits in StateActionTaskWaiting.kt (stateActionTaskCase20)
            // for the names it reads that no file holds.
            21 -> {
                val fileManagerViewModel = receiver as FileManagerViewModel
                val blob = payload as BlossomMediaItem
                val context = stateFlow as Context
                val snackbar = callback as ToastManager
                // The URL is built from the blob and the mirrors active in the current config,
                // then copied and confirmed with a snackbar.
                val url = resolveRelayUrl(
                    blob,
                    (fileManagerViewModel.hasher.configFlow.value as HavenConfig).activeBlossomMirrors
                )
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("Blossom URL", url))
                snackbar.showWithIcon("Link copied", ToastIcon.LINK)
                Unit
            }
            // Kind 22 stood here: material3's SheetState density and confirm-change wiring (its e, f and c fields),
            // which stands in the library itself.
            // Kind 23 stood here: material3's ModalBottomSheet predictive-back handling (partial expand or hide, then onDismiss),
            // which stands in the library itself.
            24 -> {
                val configState = receiver as State<*>
                val profilesState = payload as State<*>
                val unreadState = stateFlow as State<*>
                val activeNpubState = callback as State<*>
                val config = configState.value as HavenConfig
                val profiles = profilesState.value as Map<String, FeedProfile>
                val unread = unreadState.value as AccountUnread
                val activeNpub = activeNpubState.value as String
                // The picture and name come from the active account's profile and are null when no
                // profile exists for it. The account list is built from all profiles and the
                // unread counts.
                val profile = profiles[activeNpub]
                val accounts = AccountPickerUi.accountItems(config, profiles, true, unread)
                AccountHeader(profile?.pictureURL, profile?.bestName, accounts)
            }
            25 -> {
                val coordinatesHolder = receiver as Array<LayoutCoordinates?>
                val onOpen = payload as (Any?) -> Any?
                val note = stateFlow as FeedNote
                val container = callback as View
                // The holder is a one-element array, and its slot may be null until set.
                val coordinates = coordinatesHolder[0]
                if (coordinates != null) {
                    val attached = if (coordinates.isAttached) coordinates else null
                    if (attached != null) {
                        // Store the note's position within the container as a normalized origin.
                        val bounds = attached.boundsInRoot()
                        val left = bounds.left
                        val top = bounds.top
                        val width = container.width
                        val height = container.height
                        // Each coordinate is divided by the container size and clamped to 0..1.
                        // For example, left 540 in width 1080 gives 0.5. A zero-sized container
                        // leaves NoteOpenOrigin untouched.
                        if (width > 0 && height > 0) {
                            val origin = TransformOrigin(
                                (left / width).coerceIn(0.0f, 1.0f),
                                (top / height).coerceIn(0.0f, 1.0f)
                            )
                            NoteOpenOrigin.center = origin
                            NoteOpenOrigin.timestamp = System.currentTimeMillis()
                        }
                    }
                }
                // Runs whether or not an origin was stored.
                onOpen(note.id)
                Unit
            }
            26 -> {
                // Case 26 blocks its thread. An exception from accept, such as one thrown when the
                // socket closes, ends the loop.
                val linkServer = receiver as DeviceLinkServer
                val serverSocket = stateFlow as ServerSocket
                val linkToken = payload as String?
                val linkSecret = callback as String?
                // Accept connections until the socket is closed; each one is handled on its own thread.
                while (!serverSocket.isClosed) {
                    val socket: Socket
                    try {
                        socket = serverSocket.accept()
                    } catch (e: Exception) {
                        break
                    }
                    // The slot order matches case 27: the server goes in receiver, the socket in
                    // stateFlow, the token in payload and the secret in callback.
                    val handler = StateActionTask(27.toByte(), linkServer, socket, linkToken, linkSecret, false)
                    thread(name = "other-vault-link-conn") { handler.invoke() }
                }
                Unit
            }
            27 -> {
                (receiver as DeviceLinkServer).handleConnection(
                    stateFlow as Socket,
                    payload as String?,
                    callback as String?
                )
                Unit
            }
            28 -> {
                val onDismiss = receiver as () -> Any?
                val service = stateFlow as NostrService
                val noteId = payload as String
                val feedRepository = callback as FeedRepository
                // The dialog is dismissed before the delete task is launched on the service scope.
                onDismiss()
                val lock = SigningHelper.currentLock(service)
                service.scopeHolder.launch(Dispatchers.IO) { DeleteNoteTask(service, noteId, lock).run() }
                val feedNotes = feedRepository.feedNotes
                // The note id is removed from both lists right after the launch, without waiting
                // for the task.
                feedNotes.value = feedNotes.value.filter { it.id != noteId }
                val pendingIds = feedRepository.pendingIds
                pendingIds.value = pendingIds.value.filter { it.id != noteId }
                val notesById = feedRepository.notesById
                val notes = notesById.value as Map<String, FeedNote>
                val remaining = LinkedHashMap<String, FeedNote>()
                // Keeps entries whose note id differs, in insertion order thanks to LinkedHashMap.
                // The match is on the value's id, not on the map key.
                for (entry in notes.entries) {
                    if (entry.value.id != noteId) {
                        remaining[entry.key] = entry.value
                    }
                }
                notesById.value = remaining
                FeedUtils.refreshVisibleNotes(feedRepository)
                Unit
            }
            else -> {
                val postingManager = receiver as PendingPostManager
                val event = payload as NostrEvent
                val postAction = stateFlow as PostAction
                // The send action submitPost hands over (ComposableLambda5 15: the relay client's
                // publish with a result callback).
                val publisher = callback as (Any?, Any?) -> Any?
                // Any case id not listed above lands here. The reply target is cleared only when
                // the published event is the one being replied to.
                if (postingManager.replyToId == event.id) {
                    postingManager.replyToId = null
                }
                // Each send takes the next number, for example 41 becomes 42, and it is stored
                // back so the following send gets 43. The result handler receives the same id.
                val sendId = postingManager.timestamp + 1L
                postingManager.timestamp = sendId
                postingManager.draft.value = PostResult(sendId, postAction, PostState.SENDING)
                publisher.invoke(event, PublishResultHandler(postingManager, sendId, 4))
                Unit
            }
        }
    }

    /**
     * General form that takes the case id and all four slots in order receiver, stateFlow,
     * payload, callback.
     */
    constructor(caseId: Byte, receiver: Any?, stateFlow: Any?, payload: Any?, callback: Any?, flag: Boolean) {
        this.caseId = caseId
        this.receiver = receiver
        this.stateFlow = stateFlow
        this.payload = payload
        this.callback = callback
    }

    /**
     * Always case 5: the keyboard, the two panel flags and the focus requester go in the slots
     * that branch reads.
     */
    constructor(receiver: SoftwareKeyboardController?, owner: androidx.compose.foundation.layout.RowScope?, stateFlow: MutableState<*>?, callback: MutableState<*>?, payload: FocusRequester?) {
        caseId = 5
        this.receiver = receiver
        this.stateFlow = stateFlow
        this.callback = callback
        this.payload = payload
    }

    /**
     * Same slots as the next constructor, but stateFlow comes second and is typed as a state
     * holder.
     */
    constructor(receiver: Any?, stateFlow: MutableState<*>?, payload: Any?, callback: Any?, caseId: Byte) {
        this.caseId = caseId
        this.receiver = receiver
        this.payload = payload
        this.callback = callback
        this.stateFlow = stateFlow
    }

    /**
     * payload comes before stateFlow here; callers must keep that order to match the case they
     * select.
     */
    constructor(receiver: Any?, payload: Any?, stateFlow: Any?, callback: Any?, caseId: Byte) {
        this.caseId = caseId
        this.receiver = receiver
        this.payload = payload
        this.stateFlow = stateFlow
        this.callback = callback
    }

    /**
     * Always case 3, with the text, the view model, the completion callback and the flag holder.
     */
    constructor(payload: String?, receiver: ItemSource?, callback: (() -> Any?)?, stateFlow: MutableState<*>?) {
        caseId = 3
        this.payload = payload
        this.receiver = receiver
        this.callback = callback
        this.stateFlow = stateFlow
    }

    /**
     * Takes the two holders first and then receiver and payload.
     */
    constructor(caseId: Byte, stateFlow: MutableState<*>?, callback: MutableState<*>?, receiver: Any?, payload: Any?) {
        this.caseId = caseId
        this.receiver = receiver
        this.stateFlow = stateFlow
        this.callback = callback
        this.payload = payload
    }
}
