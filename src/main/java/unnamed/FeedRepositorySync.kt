/*
 * The follow-graph sync of the feed repository: startSync fetches the newest contact list (kind 3)
 * of the own account and of every followed author from the read relays and keeps each one's
 * followed pubkeys in selfAndFollowRaw (the search screen counts from it who the people you
 * follow follow). isRefreshing is on while it runs, so callers start no second one. No file held
 * it; it is written from its callers (SearchViewModel.refreshSearch, FeedServiceTask kind 14).
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/** Authors asked for in one filter. */
private const val SYNC_AUTHORS_PER_FILTER = 200

/** Starts a fetch of the own and the followed authors' contact lists into selfAndFollowRaw. */
fun FeedRepository.startSync() {
    val authors = followedAuthorsWithSelf().map { it as String }.distinct()
    if (authors.isEmpty()) return
    val relays = settingsStore.configFlow.value.readRelays
    isRefreshing.value = true
    scope.launch(Dispatchers.IO) {
        try {
            val filters = authors.chunked(SYNC_AUTHORS_PER_FILTER).map { chunk ->
                JSONObject().put("kinds", JSONArray().put(3)).put("authors", JSONArray(chunk)).toString()
            }
            val events = accountKeys.fetchEvents(filters, relays)
            // Only each author's newest list counts; its p tags are the pubkeys it follows.
            val lists = events.filter { it.kind == 3 }
                .groupBy { it.pubkey }
                .mapValues { (_, lists) ->
                    lists.maxBy { it.createdAt }.tags
                        .filter { it.size >= 2 && it[0] == "p" }
                        .map { it[1] }
                        .distinct()
                }
            selfAndFollowRaw.value = lists
        } finally {
            isRefreshing.value = false
        }
    }
}

/**
 * The feed's notes under the name ListSyncSuspendLambda (and processEvent's trimming of the seen
 * ids) gives them: the notes of the followed authors, as the feed shows them.
 */
val FeedRepository.followedAuthors: kotlinx.coroutines.flow.MutableStateFlow<List<com.jaldafen.data.model.FeedNote>>
    get() = feedNotes

/**
 * The feed after a list-sync pass (ListSyncSuspendLambda): the incoming queue's notes (a drained
 * accumulator's) added once each by id, the whole newest first.
 */
fun followedAuthorsWith(current: List<com.jaldafen.data.model.FeedNote>, incoming: List<Any?>): List<com.jaldafen.data.model.FeedNote> {
    val known = current.mapTo(HashSet()) { it.id }
    val added = incoming.filterIsInstance<com.jaldafen.data.model.FeedNote>().filter { known.add(it.id) }
    return if (added.isEmpty()) current else (current + added).sortedWith(NoteComparator())
}

/** Ends a list sync (ListSyncSuspendLambda): the refreshing flag goes off. */
fun finishSync(repository: FeedRepository) {
    repository.isRefreshing.value = false
}
