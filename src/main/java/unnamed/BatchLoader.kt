/*
 * Loads events from relays in batches (JaldaFenCoroutine cases 17 and 18): loadInto asks one relay
 * a filter and keeps its events by id; loadIds asks one relay for the events with some ids. The
 * ids being asked stay in a shared key set until their relay answered, so a second batch does not
 * ask for them again.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation

class BatchLoader(@JvmField val service: NostrService, @JvmField val timeoutMs: Long = 5000L) {

    /** Events loaded by id, from every batch. */
    @JvmField val loaded = ConcurrentHashMap<String, NostrEvent>()

    /** Asks [relayUrl] for [filter] (a JSON filter object) and puts its events into [into] by id. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadInto(relayUrl: String, filter: String, into: ConcurrentHashMap<*, *>) {
        val events = RelayFetcher.fetch(service, listOf(relayUrl), listOf(filter), timeoutMs, null, null)
        val map = into as ConcurrentHashMap<String, NostrEvent>
        for (event in events) {
            map.putIfAbsent(event.id, event)
            loaded.putIfAbsent(event.id, event)
        }
    }

    /** Asks [relayUrl] for the events with [ids]; those found are kept in [loaded]. */
    suspend fun loadIds(relayUrl: String, ids: List<*>): List<NostrEvent> {
        val wanted = ids.map { it.toString() }.filter { it.isNotEmpty() }
        if (wanted.isEmpty()) return emptyList()
        val filter = wanted.joinToString(",", "{\"ids\":[", "]}") { "\"" + it + "\"" }
        val events = RelayFetcher.fetch(service, listOf(relayUrl), listOf(filter), timeoutMs, null, null)
        for (event in events) loaded.putIfAbsent(event.id, event)
        return events
    }
}

/**
 * Runs one batch: each relay of [requests] is asked for its ids at once, and each id leaves
 * [inFlight] once its relay answered.
 */
class BatchLoadBlock(
    private val requests: Map<*, *>,
    private val loader: BatchLoader,
    private val inFlight: ConcurrentHashMap.KeySetView<*, *>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        for ((relay, ids) in requests) {
            scope.launch {
                try {
                    loader.loadIds(relay as String, ids as List<*>)
                } finally {
                    inFlight.removeAll((ids as List<*>).toSet())
                }
            }
        }
        return Unit
    }
}
