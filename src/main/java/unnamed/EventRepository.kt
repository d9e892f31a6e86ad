/*
 * Fetches events by id for a thread or list that lacks some (JaldaFenCoroutine case 5): fetcher
 * asks the read relays for the missing ids, and relayPool (the relay hub) is asked for the
 * authors' profiles.
 */
package unnamed

import com.jaldafen.service.NostrEvent

class EventRepository(@JvmField val relayPool: NostrService) {

    /** The fetcher of missing events; it asks the relay hub's read relays. */
    @JvmField val fetcher = EventFetcher(relayPool)
}

/** Asks the read relays for events by id. */
class EventFetcher(private val service: NostrService, private val timeoutMs: Long = 5000L) {

    /** The events found for [ids], by id (the newest copy of each); empty when none was asked. */
    suspend fun fetchLatest(ids: List<*>): Map<String, NostrEvent> {
        val wanted = ids.mapNotNull { it as? String }.filter { it.isNotEmpty() }.distinct()
        if (wanted.isEmpty()) return emptyMap()
        val relays = service.appState.configFlow.value.readRelays
        val filter = wanted.joinToString(",", "{\"ids\":[", "]}") { "\"" + it + "\"" }
        val events = RelayFetcher.fetch(service, relays, listOf(filter), timeoutMs, null, null)
        val byId = LinkedHashMap<String, NostrEvent>()
        for (event in events) {
            val known = byId[event.id]
            if (known == null || event.createdAt > known.createdAt) byId[event.id] = event
        }
        return byId
    }
}
