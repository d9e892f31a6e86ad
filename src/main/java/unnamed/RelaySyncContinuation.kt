/*
 * Streams every event from the relay repository's pool into a LiveStreamRelayCollector, which
 * receives the sync flags, shared seen-ID set, mutex and result map; collecting suspends until the
 * stream ends.
 */
package unnamed

import com.jaldafen.data.model.LiveStream
import kotlinx.coroutines.sync.Mutex
import java.util.LinkedHashMap

private suspend fun ChannelSubscriber.collectRelayEvents(
    relayRepository: RelayRepository,
    relayUrls: Set<String>,
    isFullSync: Boolean,
    requestedRelayUrls: Set<String>,
    seenEventIds: MutableSet<String>,
    latestMutex: Mutex,
    result: LinkedHashMap<String, LiveStream>,
) {
    val collector = LiveStreamRelayCollector(
        this, relayUrls, isFullSync, requestedRelayUrls,
        seenEventIds, latestMutex, result,
    )
    relayRepository.pool.events.collect(collector)
}
