/*
 * The R8-merged class of screen composables (ScreenFunctions): here its feed screen, FeedScreen,
 * which ScreenStateBinder (its restart lambda) calls with twelve arguments: nine callbacks (the
 * screen's note, profile, tag and action handlers, which the code passes as plain functions), the
 * feed's FeedController2 and the hashtag suggestions' view model. No file held it; it is written
 * from that caller in its plainest working form: the controller's visible notes in a scrolling column, each
 * through the program's note row (NostrUiKt.NoteItem: its author's name or short key and its text), under a
 * line for the loading, error and empty states. Also here: the thread screen of the "note/{noteId}" route,
 * NoteThreadScreen. The callbacks and
 * the hashtag view model are not used by this form (FeedScreenContent, the full screen body with
 * its feed modes, does not build yet).
 */
@file:JvmName("ScreenFunctions")

package unnamed

import androidx.compose.foundation.layout.Column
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

/** The feed screen: the notes that [controller] shows, newest as the feed orders them. */
@Composable
fun FeedScreen(
    titleState: ((Any?) -> Any?)?,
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
    val loading by controller.isLoading.collectAsState()
    val error by controller.errorMessage.collectAsState()
    // A scrolling column, the plainest form.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        if (notes.isEmpty()) {
            Text(error ?: if (loading == true) "Loading…" else "No notes yet", Modifier.padding(16.dp))
        }
        // Each note through the program's own card (NostrUiKt.NoteItem: author and text).
        notes.forEachIndexed { index, note ->
            NoteItem(note, index, 0, null, null, null, null, null)
        }
    }
}

/**
 * A note's thread (the "note/{noteId}" route): the note, then its replies one level in, each
 * through NoteItem, under a loading line while the view model's load runs (started once when the
 * screen first shows). A tap on a reply calls [onOpen] with its route, "note/" + its id. No file
 * held the thread screen; it is written in this plain form for the route that NoteOpenCoroutine
 * and the deep links navigate to.
 */
@Composable
fun NoteThreadScreen(viewModel: NoteThreadViewModel, onOpen: ((String) -> Unit)?) {
    val note by viewModel.note.collectAsState()
    val replies by viewModel.replyNotesState.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    LaunchedEffect(viewModel) { viewModel.load() }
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
