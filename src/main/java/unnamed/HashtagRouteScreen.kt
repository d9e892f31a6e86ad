/*
 * The screen of the main screen's "hashtag/{tag}" route (DeepLinkHandler and DeepLinkHandler2 push
 * "hashtag/" + a tag), in its plainest working form, as no file gives the route's screen: the tag
 * as its title with a back arrow, then the notes the relays hold for it (HashtagFeedModel's
 * request, newest first) through the note card (NostrUiKt.NoteItem); a spinner while the request
 * runs and nothing came yet, a line when it found none. A person opens "profile/{pubkey}", a note
 * "note/{noteId}".
 */
@file:JvmName("HashtagRouteScreen")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedNote

/** The "hashtag/{tag}" route's screen over [model]; [openProfile] takes a key, [openNote] a note id. */
@Composable
@JvmName("route")
fun hashtagRoute(model: HashtagFeedModel, tag: String, openProfile: (Any?) -> Any?, openNote: (Any?) -> Any?, onBack: () -> Unit) {
    LaunchedEffect(tag) { model.requestHashtag(tag) }
    val profiles = model.profileRepo.profiles.collectAsState().value as Map<*, *>
    val notes = model.globalNotes.value
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            Text("#$tag", style = MaterialTheme.typography.titleLarge)
        }
        when {
            notes.isEmpty() && model.loadingState.value ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            notes.isEmpty() -> Text("No notes with #$tag yet.", Modifier.padding(16.dp))
            else -> LazyColumn(Modifier.fillMaxSize()) {
                itemsIndexed(notes, key = { _, note -> note.id }) { index, note ->
                    NoteItem(note, index, 0, null, profiles, openProfile, { openNote((it as FeedNote).id) }, null)
                }
            }
        }
    }
}
