/*
 * The per-relay step of NostrService.fetchEventsFromRelays (kind 0): on its own IO coroutine, asks
 * one relay for the filter under the subscription id that every relay of the call shares
 * (RelayFetcher.fetchSingle: open the relay, send the REQ, up to three attempts a second apart).
 * The relay's answers come back through handleRelayMessage. No file held it; it is written from
 * that caller.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.RelayFetcher.fetchSingle

class RelayListFetchBlock(
    private val service: NostrService,
    private val relay: String,
    private val subscriptionId: String,
    private val filter: Map<String, Any>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> service.fetchSingle(relay, 0, subscriptionId, filter)
            else -> throw IllegalStateException("RelayListFetchBlock has no kind $kind")
        }
    }
}
