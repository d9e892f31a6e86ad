/*
 * Runs a RelayPublishJob over the given relays, seen ids and context, with maxCount narrowed to
 * Short, and returns what its event collection produces.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.coroutineScope

class SeenEventsLoader(
    private val relayUrls: ArrayList<String>,
    private val seenEventIds: Set<String>,
    private val context: Context,
    private val maxCount: Int
) {
    suspend fun load(): Any? = coroutineScope {
        RelayPublishJob(relayUrls, seenEventIds, context, maxCount).invoke(this)
    }
}
