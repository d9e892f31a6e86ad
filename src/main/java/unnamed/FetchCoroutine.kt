/*
 * Suspends while relayRepository is collected into a RelayEventCollector built from these
 * arguments.
 * (AppServices is the built RelayConnection and its relayRepository the frames that its socket
 * reads, RelayClient2.inbound; the collector is RelayFrameForwarder, another class than the built
 * RelayEventCollector.)
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun RelayConnection.fetchCoroutine(scope: CoroutineScope, service: NostrService, target: String, variant: Byte) {
    client.inbound.collect(RelayFrameForwarder(scope, service, target, variant))
}
