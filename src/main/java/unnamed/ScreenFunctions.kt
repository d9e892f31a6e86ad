/*
 * The R8-merged class of screen composables (ScreenFunctions): here its feed screen, FeedScreen,
 * which ScreenStateBinder (its restart lambda) calls with twelve arguments: nine callbacks (the
 * screen's note, profile, tag and action handlers, which the code passes as plain functions), the
 * feed's FeedController2 and the hashtag suggestions' view model. No file held it; it is written
 * from that caller in its plainest working form: the controller's visible notes in a scrolling column, each
 * its author's short key and its text, under a line for the loading, error and empty states. The callbacks and
 * the hashtag view model are not used by this form (FeedScreenContent, the full screen body with
 * its feed modes, does not build yet).
 */
@file:JvmName("ScreenFunctions")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
    // A scrolling column rather than a lazy list: the lazy layouts' subcomposition needs a newer
    // androidx.collection (OrderedScatterSet) than the build's class path holds.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        if (notes.isEmpty()) {
            Text(error ?: if (loading == true) "Loading…" else "No notes yet", Modifier.padding(16.dp))
        }
        for (note in notes) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(note.pubkey.take(8), style = MaterialTheme.typography.labelSmall)
                Text(note.content)
            }
        }
    }
}
