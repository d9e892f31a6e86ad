/*
 * Looks up follow counts for a batch of topics, then, under the screener's lock, either stores
 * each count in topicState or counts another attempt in pendingRequests. A generation check drops
 * results that are out of date. Changes are always published, and if any topic still lacks state,
 * another update is scheduled after 2 seconds.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

class TopicFollowRefresher(
    private val screener: TopicFeedStore,
    private val topics: ArrayList<Any?>,
    private val excludedIds: Set<Any?>,
    private val followCounts: HashMap<Any?, Any?>,
    private val generation: Int,
    private val topicNames: ArrayList<String>
) {
    suspend fun run() {
        var result = false
        var hasMore = false

        try {
            // The returned value is cast to Boolean. When it is true, topics that still have no
            // count are set to 0 instead of being retried.
            val apiResult = screener.client.fetchInteractions(topics, ActionRouter(excludedIds, followCounts, 12))
            result = apiResult as Boolean
        } catch (e: Throwable) {
            // Throwables that are not Exceptions, and cancellation, are rethrown after the finally
            // block runs. Other exceptions are only logged, so result stays false.
            if (e !is Exception || e is CancellationException) throw e
            Log.w("TopicFeedScreener", "follow-count lookup failed: ${e.message}")
        } finally {
            // Results are applied on every path, also when the lookup is cancelled or fails
            hasMore = applyResults(result)
        }

        screener.publishChanges()

        if (hasMore) {
            delay(2000L)
            screener.scheduleUpdate()
        }
    }

    // Non-suspending function - can hold lock
    private fun applyResults(result: Boolean): Boolean {
        var hasMore = false
        synchronized(screener.lock) {
            // A refresher whose generation no longer matches the screener's applies nothing, and
            // hasMore stays false.
            if (generation == screener.generation) {
                // Copying the map under its own lock lets the loop read counts without holding
                // that lock.
                val snapshot = synchronized(followCounts) { HashMap(followCounts) }

                for (topic in topicNames) {
                    if (topic !in screener.topicState) {
                        val count = (snapshot[topic] as Pair<*, *>?)?.second as Int?
                        val attempt = (screener.pendingRequests[topic] ?: 0) + 1

                        when {
                            count != null -> screener.topicState[topic] = count
                            // Example: a topic with no count and pendingRequests at 2 gets attempt
                            // 3, so it is set to 0.
                            result || attempt >= 3 -> screener.topicState[topic] = 0
                            else -> screener.pendingRequests[topic] = attempt
                        }

                        // Once a topic has state, its retry counter is cleared.
                        if (screener.topicState.containsKey(topic)) {
                            screener.pendingRequests.remove(topic)
                        }
                    }
                }

                screener.inFlightIds.removeAll(excludedIds)
                hasMore = topicNames.any { it !in screener.topicState }
            }
        }
        return hasMore
    }
}
