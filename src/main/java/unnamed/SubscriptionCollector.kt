/*
 * On the first run only, hands the flow a SubscriberCollector over forwardingState, built with
 * code 1 when resultKind is 0 and code 3 otherwise.
 */
package unnamed

class SubscriptionCollector(private val flow: SuspendHandler, private val forwardingState: ForwardingState, private val resultKind: Byte) {
    private var started = false

    suspend fun run() {
        if (started) return
        started = true
        if (resultKind.toInt() == 0) {
            flow.handle(SubscriberCollector(forwardingState, 1))
        } else {
            flow.handle(SubscriberCollector(forwardingState, 3))
        }
    }
}
