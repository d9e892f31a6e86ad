/*
 * Runs one timed subscription round over several relays and uses the receiver's shared clients
 * list and sync state flows. For each URL it launches an event collector and a filter sender in
 * scope, then connects.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Opens a client per relay, listens and sends on each for a fixed window, then updates the
 * sync flags and disconnects every client.
 */
internal suspend fun ChannelSubscriber.subscribeRelays(
    scope: CoroutineScope,
    relayUrls: List<String>,
    receivedEvents: AtomicBoolean,
    seenIds: Set<String>,
    isEvent: Boolean,
    mutedPubkeys: Set<String>,
    followedPubkeys: Set<String>,
    processor: EventProcessor,
    pending: LinkedHashMap<String, Any>,
    filters: List<Filter>,
) {
    relayUrls.forEach { url ->
        val client = RelayClient(url, okHttpClient)
        clients.add(client)
        scope.launch {
            collectEvents(client, seenIds, isEvent, mutedPubkeys, followedPubkeys, processor, pending)
        }
        scope.launch {
            sendFilters(client, receivedEvents, filters)
        }
        client.connect()
    }
    // The launched coroutines are not awaited; after this fixed window every client is
    // disconnected either way.
    delay(20_000)
    _isSyncing.value = false
    // True only when receivedEvents stayed false and the feed is still empty.
    _hasMoreData.value = !receivedEvents.get() && _feedItems.value.isEmpty()
    clients.forEach { it.disconnect() }
    clients.clear()
}
