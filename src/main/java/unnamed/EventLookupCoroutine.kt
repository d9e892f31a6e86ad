/*
 * Runs one of three jobs chosen by key. A key of 0 polls every 250 ms until eventId has a profile
 * entry. A key of 1 fetches through sendRequestWithOptions (the pubkey's relays) and rebroadcasts any event it finds to one fixed
 * relay. Any other key waits 3 s, then requests server lists only if pubkeyRelaysFlow has an
 * entry.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Background relay task for one key: waits for its profile entry, re-sends a fetched event to
 * relay.divine.video, or requests server lists after a delay.
 */
internal class EventLookupCoroutine(
    private val key: Byte,
    private val relays: NostrService,
    private val eventId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (key.toInt()) {
            0 -> {
                // This loop has no timeout and ends only when the entry appears or the coroutine
                // is cancelled.
                while ((relays.profiles.value as Map<*, *>)[eventId] == null) {
                    delay(250)
                }
            }
            1 -> {
                val origin = relays.sendRequestWithOptions(0, eventId, with(RelayFetcher) { relays.getRelaysFor(eventId) }).event
                if (origin != null) {
                    relays.sendEventToRelays(origin, listOf("wss://relay.divine.video"))
                }
            }
            else -> {
                delay(3000L)
                if (relays.pubkeyRelaysFlow.value[eventId] != null) {
                    with(RelayFetcher) { relays.requestServerLists(eventId, true) }
                }
            }
        }
    }
}
