/*
 * Asks several relays the same filter at once (JaldaFenCoroutine case 26 starts one FetchBlock
 * per relay and merges what each answered): fetch reads one relay through RelayFetcher, and
 * mergeInto adds a relay's events to the shared map by id, the first copy kept.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class BatchFetcher(@JvmField val service: NostrService, @JvmField val timeoutMs: Long = 5000L) {

    /** The events that [relayUrl] holds for [filter] (a JSON filter object), within the timeout. */
    suspend fun fetch(relayUrl: String, filter: String): List<NostrEvent> =
        RelayFetcher.fetch(service, listOf(relayUrl), listOf(filter), timeoutMs, null, null)

    companion object {
        /** Adds [events] (answered by [relayUrl]) to [target] by event id; an id already there keeps its copy. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun mergeInto(target: Map<*, *>, events: List<*>, relayUrl: String) {
            val map = target as MutableMap<String, NostrEvent>
            for (item in events) {
                val event = item as NostrEvent
                if (!map.containsKey(event.id)) map[event.id] = event
            }
        }
    }
}

/** One relay's part of a batch fetch: its events paired with the relay's URL. */
class FetchBlock(
    private val fetcher: BatchFetcher,
    private val relayUrl: String,
    private val filter: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Pair(fetcher.fetch(relayUrl, filter), relayUrl)
}
