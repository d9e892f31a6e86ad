/*
 * Streams every event from the relay repository's pool into a LiveStreamRelayCollector, which
 * receives the sync flags, shared seen-ID set, mutex and result map; collecting suspends until the
 * stream ends.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import java.util.LinkedHashMap

private suspend fun RelaySubscribeProcessor.collectRelayEvents(
    relayRepository: RelayRepository,
    relayUrls: Set<String>,
    isFullSync: Boolean,
    requestedRelayUrls: Set<String>,
    seenEventIds: MutableSet<String>,
    latestMutex: on6,
    result: LinkedHashMap<String, NostrEvent?>,
) {
    val collector = LiveStreamRelayCollector(
        this, relayUrls, isFullSync, requestedRelayUrls,
        seenEventIds, latestMutex, result,
    )
    relayRepository.pool.events.collect(collector)
}
