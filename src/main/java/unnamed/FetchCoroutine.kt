/*
 * Suspends while relayRepository is collected into a RelayEventCollector built from these
 * arguments.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun AppServices.fetchCoroutine(scope: CoroutineScope, service: NostrService, target: String, variant: Byte) {
    relayRepository.collect(RelayEventCollector(scope, service, target, variant))
}
