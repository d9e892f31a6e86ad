/*
 * The collector that StageResumer's stages 5 and 6 put between a StateFlow and its downstream
 * collector: it relays each value as collected. The tag records which stage built it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RelayingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val tag: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
