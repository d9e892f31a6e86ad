/*
 * Receives what a RelayEventCollector reads from one relay subscription: each new event, and the
 * end of the stored events (EOSE) with the number of events handed over.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

interface RelayEventHandler {
    fun onEvent(subscriptionId: String, event: JsonObject)

    fun onEndOfStored(subscriptionId: String, count: Int)
}
