/*
 * The per-relay step of NostrService.fetchZaps: on its own IO coroutine, opens one relay and sends
 * the REQ of the shared "zaps-" subscription with the already encoded filter, as
 * RelayFetcher.requestServerLists does for each relay; a relay that can't be opened is skipped.
 * The receipts come back through handleRelayMessage. No file held it; it is written from that
 * caller.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.RelayFetcher.openConn
import unnamed.RelayFetcher.runRelayRequest

class RelayCoroutine2(
    private val relay: String,
    private val service: NostrService,
    private val subscriptionId: String,
    private val filters: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val conn = service.openConn(relay) ?: return
        service.runRelayRequest(relay, subscriptionId, filters, conn)
    }
}
