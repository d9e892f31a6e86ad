/*
 * Bundles many unrelated callbacks into one Function1: the kind byte picks a branch, first and
 * second hold values captured at construction, and input is the argument passed at call time.
 * Several branches start an effect and return a dispose action built from the captured values,
 * while others place measured children, filter feed notes, copy configuration objects or set
 * semantics properties. Branch 6 launches a live chat subscription and registers another instance
 * of this class with kind 4 as its completion handler. Every cast assumes the caller paired the
 * kind with the matching captured types, and a mismatch throws ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class, androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

import kotlinx.coroutines.CompletableDeferred

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.LiveStream
import com.jaldafen.data.model.NIP10Thread
import com.jaldafen.relay.HavenConfig
import java.text.SimpleDateFormat
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.launch
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.media3.common.Player
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

/**
 * The kind is fixed when the instance is built, so each instance always runs the same branch, and
 * branches that use only captured values ignore input.
 */
class ActionDispatchLambda(private val first: Any?, private val second: Any?, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind.toInt()) {
            // Kind 0 stood here: compose-foundation's lazy-grid measured-line provider (an item measured with
            // the constraints of its span from the layout info), which stands in the library itself.
            // Kind 1 stood here: compose-runtime's SaveableStateHolder disposing one registry holder (its entry
            // removed, the holder saved on dispose), which stands in the library itself.
            // Kind 2 stood here: compose-runtime's SaveableStateHolder building a registry holder from the
            // restored values, which stands in the library itself.
            // Kind 3 stood here: material3's measure-policy placement (the measured children placed at their
            // offsets; made only by the library copy LayoutMeasurePolicy), which stands in the library itself.
            4 -> {
                val clients = first as CopyOnWriteArrayList<RelayClient2>
                val chat = second as AccountSettings
                // Closes every client gathered by one chat subscription and then removes exactly
                // those clients from the chat's active list; branch 6 installs this as its job
                // completion handler.
                for (client in clients) {
                    client.disconnect()
                }
                chat.activeClients.removeAll(clients.toSet())
                Unit
            }
            5 -> {
                val activity = first as Activity?
                val view = second as View?
                val window: Window? = activity?.window
                // The requested orientation is saved before it is forced to 6, so the returned
                // dispose action can hold the earlier value along with the activity and
                // controller.
                val orientation = activity?.requestedOrientation
                activity?.requestedOrientation = 6
                val controller = if (window != null) WindowInsetsControllerCompat(window, view ?: window.decorView) else null
                if (controller != null) {
                    // The bars come back for a moment on a swipe, and the system bars (status,
                    // navigation, caption and system overlays: the 0x207 mask) are hidden.
                    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    controller.hide(WindowInsetsCompat.Type.systemBars())
                }
                // The controller can be null here when the activity or its window was absent.
                TripleDisposeAction(controller, orientation, activity, 5)
            }
            6 -> {
                val stream = first as LiveStream
                val viewModel = second as BlossomUploadViewModel
                // The pending selection is cleared on every call, whether or not a new
                // subscription starts (the code's pendingSelection: the view model's one nullable
                // flow, pendingFlag, a reading).
                viewModel.pendingFlag.value = null
                val chat = viewModel.repository
                // A new subscription starts only when the stream's address differs from the
                // current one or no clients are active, so returning to the same stream while
                // clients are open keeps the running job.
                if (chat.currentAddress != stream.address || chat.activeClients.isEmpty()) {
                    chat.reset()
                    chat.currentAddress = stream.address
                    chat.messages.value = emptyList()
                    val currentTimeMillis = System.currentTimeMillis()
                    // The id is "chat-" followed by the current milliseconds in base 36; for
                    // example, 1,000,000 ms gives "chat-lfls".
                    val subscriptionId = "chat-" + currentTimeMillis.toString(36)
                    // The seen map, session, flag and client list are created fresh for each
                    // subscription, and the client list is shared with both the launched block and
                    // the completion handler.
                    val seen = LinkedHashMap<Any?, Any?>()
                    val session = ChatSession()
                    val flag = Ref.BooleanRef()
                    val clients = CopyOnWriteArrayList<RelayClient2>()
                    val job = chat.scope.launch(
                        block = LiveChatSubscription(chat, stream, clients, subscriptionId, session, seen, flag),
                    )
                    // When the job completes or is cancelled, the kind-4 handler closes this
                    // subscription's clients and removes them from the chat.
                    job.invokeOnCompletion(ActionDispatchLambda(clients, chat, 4) as (Throwable?) -> Unit)
                    chat.job = job
                }
                SingleDisposeAction(viewModel, 15)
            }
            7 -> {
                val player = first as Player?
                val previous = second as Player?
                if (player == null) {
                    NoOpDisposeAction(2)
                } else {
                    // A new listener is attached and the ActivePlayer fields are set before
                    // onChange runs, so the callback reads the new player and whether a previous
                    // handle existed.
                    val listener = object : Player.Listener {}
                    player.addListener(listener)
                    val hasPrevious = previous != null
                    ActivePlayer.player = player
                    ActivePlayer.hasPrevious = hasPrevious
                    ActivePlayer.onChange?.invoke()
                    PairDisposeAction(player, listener, 9)
                }
            }
            8 -> {
                val player = first as Player?
                val owner = second as LifecycleOwner
                if (player == null) {
                    NoOpDisposeAction(3)
                } else {
                    // The observer wraps the player and is added to the owner's observers, and the
                    // returned action holds that same owner and observer.
                    val observer = ObserverAdapter(player, 3)
                    owner.lifecycle.addObserver(observer)
                    PairDisposeAction(owner, observer, 10)
                }
            }
            9 -> {
                val viewModel = first as BlossomUploadViewModel
                val callback = second as Function1<*, *>
                val uri = input as Uri
                // Starts an upload of the picked uri that reports through the callback, with null
                // passed for the last two arguments.
                viewModel.upload(uri, callback, null, null)
                Unit
            }
            10 -> {
    val entries = first as List<*>
    val format = second as SimpleDateFormat
    val scope = input as androidx.compose.foundation.lazy.LazyListScope
    // The list gets one item per entry, and the key, content-type and row providers
    // are all built over the same entries list, with the row also given the date
    // format.
    val keyMapper = ValueMapper(11)
    val count = entries.size
    val keys = GridItems(keyMapper, entries, 23)
    val types = ItemTypeProvider(entries, 10)
    val row = ItemRowContent2(entries, format, 1)
    scope.items(count, keys, types, composableLambdaInstance(802480018, true, row) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
    Unit
            }
            // Kind 11 (no file makes it) waits in ActionDispatchLambdaWaiting.kt
            // (actionDispatchLambdaKind11) for the names it reads that no file holds.
            // Kind 12 (no file makes it) waits in ActionDispatchLambdaWaiting.kt
            // (actionDispatchLambdaKind12) for the names it reads that no file holds.
            13 -> {
                val page = first
                val selected = second as androidx.compose.runtime.State<*>
                val layer = input as GraphicsLayerScope
                // The layer is hidden (alpha 0) when this page is the selected value and fully
                // visible otherwise.
                layer.alpha = if (selected.value == page) 0.0f else 1.0f
                Unit
            }
            // Kind 14 stood here: material3's bottom-sheet drag/predictive-back scale layer (graphicsLayer block of the sheet),
            // which stands in the library itself.
            15 -> {
                val label = first as String
                val onClick = second as Function0<*>
                val receiver = input as SemanticsPropertyReceiver
                // Sets the semantics of the receiver: a traversal weight of 1, the given label,
                // and a click handler with a null label that runs onClick.
                receiver.traversalIndex = 1.0f
                receiver.contentDescription = label
                receiver.onClick(null) { onClick.invoke(); true }
                Unit
            }
            // Kind 16 stood here: compose-runtime's snapshot observation queueing a change with its sink (made
            // only by the library copy ObservationScope), which stands in the library itself.
            17 -> {
                // A bottom-navigation navigate() options block (navigation's NavOptionsBuilder).
                val start = first as NavDestination
                val router = second as NavHostController
                val request = input as NavOptionsBuilder
                // The enter and exit animations are reset to none before any check, so they are
                // cleared even when the lambda returns early below.
                request.anim {
                    enter = 0
                    exit = 0
                }
                // Only graph destinations get the pop settings, and any other node leaves the
                // request with just the reset animations.
                if (start is NavGraph) {
                    // Stops early when the current destination's parent is part of this node's hierarchy.
                    for (node in start.hierarchy) {
                        val current = router.currentDestination
                        if (node == current?.parent) {
                            return Unit
                        }
                    }
                    val graph = router.graph
                    if (graph == null) {
                        throw IllegalStateException("You must call setGraph() before calling getGraph()")
                    }
                    // The root graph's start destination (followed through nested graphs), then
                    // pops up to that node's id without removing it and with state saved.
                    val last = (graph as NavGraph).findStartDestination()
                    request.popUpTo(last.id) {
                        inclusive = false
                        saveState = true
                    }
                }
                Unit
            }
            // Kind 18 (no file makes it) waits in ActionDispatchLambdaWaiting.kt
            // (actionDispatchLambdaKind18) for the names it reads that no file holds.
            19 -> {
    val holder = first as ValueHolder
    val link = second as NavLink
    // Has no side effect when called and only builds a dispose action holding the
    // holder and link.
    PairDisposeAction(holder, link, 12)
            }
            20 -> {
                // navigation-compose's NavHost effect: NavHostController.setLifecycleOwner moves
                // the controller's lifecycle observer from the old owner to the new one only when
                // the owner changes, so repeated calls with the same owner never add it twice.
                val router = first as NavHostController
                val owner = second as LifecycleOwner
                router.setLifecycleOwner(owner)
                NoOpDisposeAction(8)
            }
            21 -> {
                val sink = first as CompletableDeferred<LoadResult>
                val ref = second as Ref.ObjectRef<*>
                val result = ref.element as LoadResult?
                sink.complete(result ?: Failed(null))
                Unit
            }
            22 -> {
                val callback = first as (Any?) -> Any?
                val threadIds = second as Set<*>
                val notes = input as List<*>
                val kept = ArrayList<Any?>()
                for (item in notes) {
                    val note = item as FeedNote
                    // Keeps notes of kind 1 or 1111 and notes of any other kind whose id is in
                    // threadIds; for example, a kind-7 note is dropped unless its id is listed.
                    if (note.kind != 1 && note.kind != 1111 && !threadIds.contains(note.id)) {
                        continue
                    }
                    kept.add(item)
                }
                callback.invoke(kept)
                Unit
            }
            23 -> {
                val relays = first as ArrayList<String>
                val pair = second as Pair<*, *>
                val config = input as HavenConfig
                // An empty relay list keeps the current DM relays, while the update time always
                // comes from the pair's second value, even when that value is null.
                config.copy(
                    dmRelays = if (relays.isEmpty()) config.dmRelays else relays,
                    dmRelaysUpdatedAt = pair.second as Long?,
                )
            }
            24 -> {
                val notes = first as LinkedHashMap<*, *>
                val controller = second as FeedController
                val id = input as String
                // The local note map is checked first, and the controller's search is used only
                // when the note is missing or has no pubkey.
                val note = notes[id] as FeedNote?
                val pubkey = note?.pubkey
                if (pubkey != null) {
                    pubkey
                } else {
                    controller.findNoteById(id)?.pubkey
                }
            }
            25 -> {
                val controller = first as FeedController
                val quotedId = second as String
                val notes = input as List<FeedNote>
                // The kept notes go to the thread's linked-notes holder (ancestorsState, which the
                // thread screen reads through ancestors as its linked notes; no other code writes it).
                val visibleNotes = controller.ancestorsState
                val visible = ArrayList<FeedNote>()
                for (note in notes) {
                    // Notes whose kind is outside this set skip the quote checks and meet only the
                    // spam and mute filters below.
                    if (setOf(1, 1111, 6, 7, 9735).contains(note.kind)) {
                        // Of these kinds only top-level text notes quoting the given id are kept.
                        if (note.kind != 1) {
                            continue
                        }
                        // A matching tag needs at least two elements, "q" followed by the quoted
                        // id, so ["q", id] matches and ["e", id] does not.
                        if (!note.tags.any { tag -> tag.size >= 2 && tag[0] == "q" && tag[1] == quotedId }) {
                            continue
                        }
                        // A non-null parent event id marks the note as a reply, and replies are
                        // dropped.
                        if (NIP10Thread.parentEventId(note.kind, note.tags) != null) {
                            continue
                        }
                    }
                    if (!FeedNote.isNoiseOrSpam(note.content, note.tags) &&
                        !NoteMuteFilter.isNoteMuted(controller.noteRepository, note)
                    ) {
                        visible.add(note)
                    }
                }
                // The kept notes are sorted with NoteComparator(21) before they are published, so
                // observers see them already ordered.
                val sorted = visible.sortedWith(NoteComparator(21))
                visibleNotes.value = sorted
                val profiles = controller.relayPool
                // Profiles are requested for the authors of all incoming notes, filtered ones
                // included, and the set removes duplicate pubkeys.
                val pubkeys = notes.map { it.pubkey }
                profiles.queueProfiles(pubkeys.toMutableSet().toList(), false)
                Unit
            }
            26 -> {
                val labels = first as Array<String>
                val counter = second as Ref.IntRef
                val segment = input as Segment
                // Placeholder segments (the lines marked for translation) take labels in order
                // from the shared counter, which moves forward even past the array's end; with two
                // labels, the third placeholder keeps its own text.
                val isPlaceholder = segment.translate
                var text = segment.text
                if (isPlaceholder) {
                    val index = counter.element
                    counter.element = index + 1
                    if (index >= 0 && index < labels.size) {
                        text = labels[index]
                    }
                }
                text
            }
            27 -> {
                // The zap row of a Wavlake track (ScreenContentLambda8): the track's link names the artist
                // who is zapped.
                val target = first as NavLink
                val formatter = second as AmountFormatter
                val receiver = input as SemanticsPropertyReceiver
                val name = target.artistName
                // The label reads "Zap <name> <amount> sats" (the outlined concatenation took the
                // amount first and placed it after the name).
                receiver.contentDescription = "Zap " + name + " " + formatter.amountText() + " sats"
                Unit
            }
            // Kind 28 stood here: compose-foundation's offset modifier placement (OffsetNode's measure block, rtl-aware place),
            // which stands in the library itself.
            // The else branch stood here as well: compose-foundation's offset modifier placement (OffsetPxNode's
            // lambda offset, rtl-aware place with layer), which stands in the library itself. No file makes this
            // lambda with a kind that has no branch.
            else -> throw IllegalStateException("ActionDispatchLambda has no kind $kind")
        }
    }
}
