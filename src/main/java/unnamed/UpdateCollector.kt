/*
 * Hands each update that RelayActionCoroutine kind 7 collects from an UpdateHost to the sink.
 * The tag is the group's own number.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class UpdateCollector(@JvmField val sink: UpdateSink, @JvmField val tag: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        sink.onUpdate(value)
    }
}
