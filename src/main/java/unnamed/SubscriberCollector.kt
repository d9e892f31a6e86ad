/*
 * The collector that SubscriptionCollector hands its flow: each value collected becomes the value
 * of the produceState scope it forwards to. The code (1 or 3) records which result kind built it.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

class SubscriberCollector(
    @JvmField val state: ProduceStateScope<Any?>,
    @JvmField val code: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        state.value = value
    }
}
