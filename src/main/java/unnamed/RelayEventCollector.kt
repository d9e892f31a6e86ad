/*
 * Collects one relay's raw frames (RelayClient2.inbound) for a single subscription: EVENT frames of
 * [subscriptionId] are handed to [handler] unless the event's id is in [primarySet] (already held)
 * or [tertiarySet] (deleted) or its author is in [secondarySet] (blocked), at most [pageSize] of
 * them; EOSE of the subscription reports how many went through. Other frames are ignored.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

class RelayEventCollector(
    private val handler: RelayEventHandler,
    private val subscriptionId: String,
    private val pageSize: Int,
    private val primarySet: Set<String>,
    private val secondarySet: Set<String>,
    private val tertiarySet: Set<String>,
) : FlowCollector<String> {
    private var count = 0

    override suspend fun emit(value: String) {
        val frame = runCatching { Json.parseToJsonElement(value) as? JsonArray }.getOrNull() ?: return
        val type = (frame.getOrNull(0) as? JsonPrimitive)?.contentOrNull
        if ((frame.getOrNull(1) as? JsonPrimitive)?.contentOrNull != subscriptionId) return
        when (type) {
            "EVENT" -> {
                val event = frame.getOrNull(2) as? JsonObject ?: return
                val id = (event["id"] as? JsonPrimitive)?.contentOrNull ?: return
                val author = (event["pubkey"] as? JsonPrimitive)?.contentOrNull
                if (count >= pageSize || id in primarySet || id in tertiarySet || author in secondarySet) return
                count++
                handler.onEvent(subscriptionId, event)
            }
            "EOSE" -> handler.onEndOfStored(subscriptionId, count)
        }
    }
}
