/*
 * On the first run only, hands the flow a SubscriberCollector over forwardingState, built with
 * code 1 when resultKind is 0 and code 3 otherwise.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow

class SubscriptionCollector(private val flow: Flow<Any?>, private val forwardingState: ProduceStateScope<Any?>, private val resultKind: Byte) {
    private var started = false

    suspend fun run() {
        if (started) return
        started = true
        if (resultKind.toInt() == 0) {
            flow.collect(SubscriberCollector(forwardingState, 1))
        } else {
            flow.collect(SubscriberCollector(forwardingState, 3))
        }
    }
}
