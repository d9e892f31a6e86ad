/*
 * Collects a relay client's inbound frames for one vault query: each EVENT frame of the query's
 * subscription whose event id is new to the shared seen-ID set is recorded there, and the vault's
 * total count follows the set's size.
 */
package unnamed

import java.util.LinkedHashSet
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** The client's inbound frames, as the request flow a query collects. */
class RelayRequestFlow(@JvmField val flow: SharedFlow<String>)

val RelayClient2.requestFlowHolder: RelayRequestFlow
    get() = RelayRequestFlow(inbound)

class RelayQueryRequest(
    private val source: VaultViewModel,
    private val client: RelayClient2,
    private val seenIds: LinkedHashSet<String>,
    private val query: String,
    private val filter: String,
    private val variant: Byte
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val frame = runCatching { Json.parseToJsonElement(value) as? JsonArray }.getOrNull() ?: return
        if ((frame.getOrNull(0) as? JsonPrimitive)?.contentOrNull != "EVENT") return
        if ((frame.getOrNull(1) as? JsonPrimitive)?.contentOrNull != query) return
        val id = ((frame.getOrNull(2) as? JsonObject)?.get("id") as? JsonPrimitive)?.contentOrNull ?: return
        val added = synchronized(seenIds) { seenIds.add(id) }
        if (added) source.totalCount.value = synchronized(seenIds) { seenIds.size }
    }
}
