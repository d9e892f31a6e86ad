/*
 * Probes one relay. It opens a non-reconnecting client, launches a collector and a request task,
 * connects, then waits for the probe signal under two timeouts. Afterwards it cancels the
 * collector and disconnects.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class SessionStarter(
    val relayUrl: String,
    val groupId: String,
    val prober: RelayProber,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val client = RelayClient(relayUrl, scope, autoReconnect = false)
        val probe = RelayProbe(relayUrl, groupId, RelayMatch.matches(groupId, relayUrl))
        try {
            // The subscription id is "bf-" followed by text derived from a fresh random UUID.
            val subId = "bf-" + uc9.j1(6, UUID.randomUUID().toString())
            val signal = ProbeSignals.create()
            // The collector is launched before connect.
            val job = scope.launch(block = ProbeCollector(client, prober, index, probe, signal, null, 0))
            scope.launch(block = RelayRequestTask(client, prober, probe, subId, groupId, null, 8))
            client.connect()

            // Wait up to 12 s; if nothing arrived and the probe allows it, wait up to 10 s more.
            if (withTimeoutOrNull(12000L, ProbeAwait(signal, null, 0)) == null && probe.shouldRetry()) {
                withTimeoutOrNull(10000L, ProbeAwait(signal, null, 1))
            }
            // Only the collector job is cancelled here. The request task is left running in scope.
            job.cancel()
        } finally {
            // The finally block disconnects even when waiting throws or the coroutine is
            // cancelled.
            client.disconnect()
        }
    }
}
