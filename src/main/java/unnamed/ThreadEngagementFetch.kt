/*
 * One relay's part of a thread's engagement fetch (launchAllFetches starts one per relay): the
 * batched requests of ThreadEngagementQuery run one after another on that relay through
 * ThreadEngagementSubscriber, into the shared seen set and the results by note. No file held it;
 * it is written from its caller, launchAllFetches, and the subscriber it names.
 */
package unnamed

import com.jaldafen.data.model.ThreadEngagementQuery
import java.util.concurrent.ConcurrentHashMap

/**
 * Runs [requests] on [relayUrl]: reposts, reactions and zaps of the notes in [noteIds], each event
 * once across relays ([seenIds]), grouped by the note they target in [results].
 */
suspend fun FeedRepository.fetchThreadEngagement(
    requests: List<ThreadEngagementQuery.Request>,
    relayUrl: String,
    seenIds: ConcurrentHashMap.KeySetView<String, Boolean>,
    noteIds: Set<String>,
    results: ConcurrentHashMap<String, List<Any>>,
) {
    ThreadEngagementSubscriber(requests, this, relayUrl, seenIds, noteIds, results).subscribe()
}
