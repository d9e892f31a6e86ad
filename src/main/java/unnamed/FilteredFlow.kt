/*
 * Wraps an upstream flow so each collection routes values through a NostrRelayCollector bound to
 * scope, key and callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(
    upstream: Flow<Any?>,
    val scope: CoroutineScope,
    val key: String,
    val callback: DirectMessageManager
) : Flow<Any?> {
    val upstream: Flow<Any?> = upstream

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(NostrRelayCollector(collector, scope, key, callback))
    }
}
