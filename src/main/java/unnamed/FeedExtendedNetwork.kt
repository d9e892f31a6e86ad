/*
 * The extended network of the feed repository, the authors that the followed authors follow,
 * ranked by how many of them follow each one; it is what the DISCOVERY feed draws from
 * (discoveryList). BatchWorker.loadFeedFromRelays fetches the followed authors' contact lists
 * (kind 3) from each relay, networkScorer counts and ranks them, and applyExtendedNetwork publishes
 * the ranking. pendingSync is the sync running now with the follow list it was started for;
 * runSingleFlightSync reads and sets it only inside synchronized(repository). No file held these;
 * they are written from their callers in BatchWorker.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import org.json.JSONArray
import org.json.JSONObject

/** The running sync of each repository, with the follow list it was started for. */
private val pendingSyncs = WeakHashMap<FeedRepository, Pair<List<String>, Job>>()

/** The running extended-network sync and the follow list it was started for, or null. */
var FeedRepository.pendingSync: Pair<List<String>, Job>?
    get() = synchronized(pendingSyncs) { pendingSyncs[this] }
    set(value) {
        synchronized(pendingSyncs) {
            if (value == null) pendingSyncs.remove(this) else pendingSyncs[this] = value
        }
    }

/** The extended network as the DISCOVERY feed holds it: ranked pubkeys. */
val FeedRepository.extendedNetwork get() = discoveryList

/** Counts and ranks the extended network. */
val FeedRepository.networkScorer: NetworkScorer get() = NetworkScorer

/**
 * The newest contact lists (kind 3) of [batches]' authors on [relay], one filter a batch; gives the
 * relay with the events it returned.
 */
suspend fun FeedRepository.fetchFollowLists(relay: String, batches: List<List<String>>): Pair<Any?, List<Any?>> {
    val filters = batches.map { chunk ->
        JSONObject().put("kinds", JSONArray().put(3)).put("authors", JSONArray(chunk)).toString()
    }
    val events = accountKeys.fetchEvents(filters, listOf(relay))
    return Pair(relay, events)
}

/**
 * Publishes [ranked] as the DISCOVERY authors and ends the loading state. When no relay answered
 * ([allFailed]) the list already held stays.
 */
fun FeedRepository.applyExtendedNetwork(ranked: List<String>, allFailed: Boolean) {
    if (!allFailed) {
        discoveryList.value = ranked
    }
    isLoading.value = false
}

object NetworkScorer {
    /**
     * For each pubkey that the contact lists of [authors] follow and that is not one of [authors]
     * itself: how many of those lists follow it. Each author counts once per list, so a pubkey
     * tagged twice in one list counts once. Events of other kinds or authors are skipped.
     */
    fun countAuthorMatches(events: List<Any?>, authors: Set<String>): Map<String, Int> {
        val counts = LinkedHashMap<String, Int>()
        for (event in events) {
            if (event !is NostrEvent || event.kind != 3 || event.pubkey !in authors) continue
            val followed = event.tags.filter { it.size >= 2 && it[0] == "p" }.map { it[1] }.toSet()
            for (pubkey in followed) {
                if (pubkey in authors) continue
                counts[pubkey] = (counts[pubkey] ?: 0) + 1
            }
        }
        return counts
    }

    /** The pubkeys of [counts], most followed first; ties keep the order of [counts]. */
    fun rankByCount(counts: Map<String, Int>): List<String> =
        counts.entries.sortedByDescending { it.value }.map { it.key }
}
