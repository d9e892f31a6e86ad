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

/** The authors the feed follows (ListSyncSuspendLambda's name for feedAuthors). */
val FeedRepository.followedAuthors: kotlinx.coroutines.flow.MutableStateFlow<List<String>>
    get() = feedAuthors

/**
 * The followed authors after a list-sync pass (ListSyncSuspendLambda): the incoming queue's author
 * keys added once each, after the current ones.
 */
fun followedAuthorsWith(current: List<String>, incoming: List<Any?>): List<String> =
    (current + incoming.filterIsInstance<String>()).distinct()

/** Ends a list sync (ListSyncSuspendLambda): the refreshing flag goes off. */
fun finishSync(repository: FeedRepository) {
    repository.isRefreshing.value = false
}
