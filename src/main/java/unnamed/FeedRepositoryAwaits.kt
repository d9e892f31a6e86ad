/*
 * What callers of the feed repository wait for. awaitCount: the follow count that the
 * fill-your-feed meter waits for (FillYourFeedMeter.awaitCount), once the follow list has loaded,
 * the number of authors it follows; the list counts as loaded under the condition that
 * followAuthor and unfollowAuthor require before they change it (canFetch true, isLoggedIn false).
 * awaitNote: a note that fetchNoteById asked for, once the by-id cache holds it (the search
 * screen's pasted note link). No file held them; they are written from those callers and members.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/** Suspends until the follow list has loaded, then gives the number of followed authors. */
suspend fun FeedRepository.awaitCount(): Int {
    combine(canFetch, isLoggedIn) { fetch, loggedIn -> fetch == true && loggedIn == false }.first { it }
    return followedPubkeys().size
}

/** The note [noteId] once the by-id cache holds it, waiting up to [timeoutMs]; null when it didn't come. */
suspend fun FeedRepository.awaitNote(noteId: String, timeoutMs: Long = 8000L): FeedNote? =
    findNote(noteId) ?: withTimeoutOrNull(timeoutMs) { notesById.first { it.containsKey(noteId) }[noteId] }
