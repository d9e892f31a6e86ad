/*
 * The R8-merged class of screen composables (ScreenFunctions): here its feed screen, FeedScreen,
 * which ScreenStateBinder (its restart lambda) calls with twelve arguments: nine callbacks (the
 * screen's note, profile, tag and action handlers, which the code passes as plain functions), the
 * feed's FeedController2 and the hashtag suggestions' view model. No file held it; it is written
 * from that caller: the screen's body, FeedScreenContent (the feed modes' lists and states), over
 * the controller's flows. Also here: the thread screen of the "note/{noteId}" route,
 * NoteThreadScreen.
 */
@file:JvmName("ScreenFunctions")

package unnamed

import androidx.compose.foundation.layout.Box
import com.jaldafen.data.model.FeedMenuSettings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import com.jaldafen.data.model.FeedMode
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The feed screen: its body, FeedScreenContent (the feed mode's list or its loading, error and
 * empty states), over [controller]'s flows. The screen's callbacks are handed on as they come; the
 * states that no built flow gives yet (the market's and live feed's refresh and prompt flags, the
 * notices, the web-of-trust readiness, the sort and filter holders) start at their plain values:
 * nothing pending, web of trust ready, newest first. [onNoteClick] opens a note (its id), from the note
 * list and the reels. Above the body stands the feed menu, FeedSettingsScreen, whose mode picker
 * selects the controller's mode and whose Dashboard entry opens the feed dashboard ("feed_dashboard").
 */
@Composable
fun FeedScreen(
    onNoteClick: ((Any?) -> Any?)?,
    subtitleState: ((Any?) -> Any?)?,
    visibleState: ((Any?) -> Any?)?,
    content: ((Any?, Any?) -> Any?)?,
    onAction: (() -> Any?)?,
    enabledState: ((Any?) -> Any?)?,
    loadingState: ((Any?) -> Any?)?,
    errorState: ((Any?) -> Any?)?,
    retryState: ((Any?) -> Any?)?,
    dismissAction: (() -> Any?)?,
    controller: FeedController2,
    hashtags: HashtagSuggestViewModel?,
) {
    val notes by controller.visibleNotes.collectAsState()
    val mode by controller.selectedMode.collectAsState()
    val refreshing by controller.isRefreshing.collectAsState()
    val fetchingMore by controller.feedState.isFetchingMore.collectAsState()
    val error by controller.errorMessage.collectAsState()
    val follows by controller.feedState.feedAuthors.collectAsState()
    val feedMode = mirror(mode)
    val notesState = mirror(notes)
    val hasContent = mirror(notes.isNotEmpty())
    val refreshingState = mirror(refreshing)
    val loadingMore = mirror(fetchingMore == true)
    val followsState = mirror(follows)
    val no = remember { mutableStateOf(false) }
    val yes = remember { mutableStateOf(true) }
    val none = remember { mutableStateOf<Any?>(null) }
    val sortOrder = remember { mutableStateOf(SortOrder.entries.first()) }
    val holders = remember { Array(4) { mutableStateOf<Any?>(null) } }
    val loader = remember { HashtagLoader() }
    val profiles = ProfileMap(controller.profiles)
    // The note list opens a note through its click handlers' default: the screen's note callback, with the id.
    val opener = onNoteClick?.let { open -> ParentNote({ id -> open(id) }, { id -> open(id) }, { false }) }
    val body = FeedScreenContent(
        controller, profiles, PaddingValues(0.dp), onNoteClick, subtitleState, onAction, visibleState, false,
        enabledState, loadingState, hashtags, loader, 0f, errorState, retryState, null, true, false, LoadState.IDLE,
        feedMode, dismissAction, loader, sortOrder.value, sortOrder, holders[0], profiles, none, opener, holders[1],
        controller.layoutMode.collectAsState(), controller.listings.collectAsState(), none, controller.listingsLoading.collectAsState(),
        holders[2], no, no, no, controller.liveStreams.collectAsState(), controller.liveLoading.collectAsState(), no, no, none,
        hasContent, mirror(error != null), controller.errorMessage.collectAsState(), no, notesState, no, no, none,
        controller.isLoading.collectAsState(), no, refreshingState, controller.mediaItems.collectAsState(), loadingMore,
        controller.feedState.pollStatusMutable.collectAsState(), followsState, yes, yes, yes, yes,
        remember { mutableStateOf(emptyList<Any?>()) }, holders[3], no,
    )
    // The feed menu (FeedSettingsScreen) above the list: the mode picker, the scope buttons and the
    // poll and popular filters over the controller, the options read from the config.
    val config by controller.settingsHolder.configFlow.collectAsState()
    val pollStatus by controller.feedState.pollStatusMutable.collectAsState()
    val popular by controller.feedState.popularFilterFlow.collectAsState()
    val layout = mirror(controller.layoutMode.collectAsState().value)
    // The menu's Edit Feeds (StateResetAction 0) sets the holder's k, which shows the feeds editor.
    val editFeeds = remember { StateHolder() }
    val menu = FeedSettingsScreen(
        controller, config.ownerNpub.isNotEmpty(), feedMode, {}, layout, FeedFilter(null, mode == FeedMode.FOLLOWING),
        { AppNavigator.navigate(DeepLinkTarget("feed_dashboard", null, null, null, null, null, null, 510)) },
        config.autoLoadNewPosts, false, {}, {}, mirror(mode.displayName), mirror(config.showReplies), mirror(config.showReposts),
        yes, mirror(popular), no, no, mirror(config.globalFeedLanguages), none, mirror(pollStatus), layout, editFeeds,
        remember { mutableStateOf(0) }, remember { mutableStateOf(0) },
    )
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) { menu.invoke(currentComposer, 0) }
        if (editFeeds.k.value == true) EditFeedsPanel(editFeeds)
        Box(Modifier.weight(1f)) { body.invoke(Unit, currentComposer, 0) }
    }
}

/**
 * The feed menu's editor (opened by its Edit Feeds, StateResetAction 0 on [holder]): each feed mode
 * with whether the mode menu offers it; a tap takes it out or puts it back (FeedMenuHelpers'
 * save into FeedMenuSettings), Done closes the editor (StateResetAction 5).
 */
@Composable
private fun EditFeedsPanel(holder: StateHolder) {
    val stored by FeedMenuSettings.stored.collectAsState()
    val order = remember(stored) { FeedMode.values().toList() }
    Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text("Edit Feeds")
        for (mode in order) {
            val shown = mode.name !in stored.hidden
            Text(
                (if (shown) "✓ " else "  ") + mode.displayName,
                Modifier.clickable(onClickLabel = if (shown) "Hide ${mode.displayName}" else "Show ${mode.displayName}") {
                    val hidden = FeedMode.values().filter { it.name in stored.hidden }.toMutableSet()
                    if (shown) hidden.add(mode) else hidden.remove(mode)
                    FeedMenuHelpers.saveMenuOrder(FeedMenuSettings.menuModes(stored.copy(hidden = emptySet())), FeedMenuSettings::save, mutableStateOf(hidden))
                }.padding(vertical = 6.dp),
            )
        }
        val close = remember(holder) { StateResetAction(holder, 5.toByte()) }
        Text("Done", Modifier.clickable { close.invoke() }.padding(vertical = 6.dp))
    }
}

/** A remembered state that follows [value] (set after each composition that changes it). */
@Composable
private fun <T> mirror(value: T): MutableState<T> {
    val state = remember { mutableStateOf(value) }
    SideEffect { state.value = value }
    return state
}

/**
 * A note's thread (the "note/{noteId}" route): the note, then its replies one level in, each
 * through NoteItem, under a loading line while the view model's load runs (started once when the
 * screen first shows; then the thread's live replies are followed while it shows). A tap on a reply calls [onOpen] with its route, "note/" + its id. No file
 * held the thread screen; it is written in this plain form for the route that NoteOpenCoroutine
 * and the deep links navigate to.
 */
@Composable
fun NoteThreadScreen(viewModel: NoteThreadViewModel, onOpen: ((String) -> Unit)?) {
    val note by viewModel.note.collectAsState()
    val replies by viewModel.replyNotesState.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.load()
        viewModel.followLiveReplies()
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        val shown = note
        if (shown == null) {
            Text(if (loading) "Loading…" else "Note not found", Modifier.padding(16.dp))
        } else {
            NoteItem(shown, 0, 0, viewModel, null, null, null, null)
        }
        replies.forEachIndexed { index, reply ->
            NoteItem(reply, index + 1, 1, viewModel, null, null, { onOpen?.invoke("note/" + reply.id) }, null)
        }
    }
}
