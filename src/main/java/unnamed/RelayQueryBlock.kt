/*
 * The body of LazyFactory.queryRelays, run under its timeout: every relay is asked for every
 * filter at once (NostrRelayClient's REQ, answering the relay's auth challenge with the hub's
 * signer), each event is kept in results under its id, the first copy winning. onAnswer runs each
 * time a relay answers a filter, onEvent with each event not seen before. A relay that fails or
 * does not answer in time is skipped. The subscription id names the query in the log.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class RelayQueryBlock(
    private val filters: List<*>,
    private val client: NostrService,
    private val subscriptionId: String,
    private val relays: List<*>,
    private val timeoutMillis: Long,
    private val onAnswer: () -> Unit,
    private val onEvent: (Any?) -> Unit,
    private val results: ConcurrentHashMap<Any, Any>,
    @Suppress("unused") private val completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        @Suppress("UNCHECKED_CAST")
        val filterJsons = filters.filterNotNull().map { if (it is Map<*, *>) RelayFetcher.encodeFilter(it as Map<String, Any>) else it.toString() }
        coroutineScope {
            for (relay in relays.filterNotNull().map { it.toString() }.distinct()) {
                launch {
                    val signer = client.relayAuthSigner(relay)
                    for (filter in filterJsons) {
                        val events = runCatching { NostrRelayClient.requestEvents(relay, filter, signer, timeoutMillis) }.getOrNull() ?: continue
                        onAnswer()
                        for (event in events) {
                            if (results.putIfAbsent(event.id, event) == null) onEvent(event)
                        }
                    }
                }
            }
        }
        Log.d("RelayQuery", "$subscriptionId: ${results.size} events")
        return results
    }
}
