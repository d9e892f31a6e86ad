/*
 * The keyed flow over ConfigStore2's (previous key, current key) pairs, which ZeroField's scan
 * emits starting from the seed Pair(null, null). Mode 0 passes on only the pairs in which the key
 * really changed: the seed and any republishing of the same key are dropped, so a collector sees
 * one pair per switch of the loaded account's hex key.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeyedFlow(
    private val upstream: Flow<Any?>,
    private val mode: Byte,
) : Flow<Any?> {
    // Mode 0 is the only mode built.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            val pair = value as Pair<*, *>
            if (pair.second != null && pair.first != pair.second) collector.emit(pair)
        }
    }
}
