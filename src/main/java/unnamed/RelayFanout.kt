/*
 * Asks many relays one filter at once and gathers what they send (JaldaFenCoroutine case 14
 * launches one KeyedLaunchBlock per relay; case 13 collects one relay's frames into a
 * MessageCollector): events land in a shared map by id, so a note that several relays hold is
 * kept once. A relay that does not answer within the timeout is left behind.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation

class RelayFanout(@JvmField val scope: CoroutineScope, @JvmField val timeoutMs: Long = 5000L) {

    /**
     * Sends [filter] (a JSON filter object) to [relayUrl] and puts each event that it answers into
     * [into] by id, until the relay ends the answer (EOSE/CLOSED) or the timeout passes.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(relayUrl: String, filter: String, into: ConcurrentHashMap<*, *>) {
        val events = into as ConcurrentHashMap<String, JsonObject>
        val relay = RelayClient2(relayUrl, scope)
        val subscriptionId = "fan-" + Integer.toHexString(System.identityHashCode(into)) + "-" + (System.nanoTime() and 0xffff)
        try {
            withTimeoutOrNull(timeoutMs) {
                relay.query(subscriptionId, "[\"REQ\",\"$subscriptionId\",$filter]") { event ->
                    val id = (event["id"] as? JsonPrimitive)?.contentOrNull
                    if (id != null) events.putIfAbsent(id, event)
                }
            }
        } finally {
            relay.send("[\"CLOSE\",\"$subscriptionId\"]")
            relay.disconnect()
        }
    }
}

/**
 * Reads one relay's frames for a fan-out: EVENT frames go into [events] by id (the first copy
 * kept), and the first EOSE or CLOSED completes [done].
 */
class MessageCollector(
    @JvmField val scope: CoroutineScope,
    @JvmField val fanout: RelayFanout,
    @JvmField val events: ConcurrentHashMap<*, *>,
    @JvmField val done: CompletableDeferred<Any?>,
) : FlowCollector<String> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: String) {
        val frame = runCatching { Json.parseToJsonElement(value) as? JsonArray }.getOrNull() ?: return
        when ((frame.getOrNull(0) as? JsonPrimitive)?.contentOrNull) {
            "EVENT" -> {
                val event = frame.getOrNull(2) as? JsonObject ?: return
                val id = (event["id"] as? JsonPrimitive)?.contentOrNull ?: return
                (events as ConcurrentHashMap<String, JsonObject>).putIfAbsent(id, event)
            }
            "EOSE", "CLOSED" -> done.complete(Unit)
        }
    }
}

/**
 * One relay's job in a fan-out, by [kind]: 7 collects [label] (the filter) from relay [key] through
 * a RelayFanout into the map; 11 loads it through a BatchLoader.
 */
class KeyedLaunchBlock private constructor(
    private val key: String,
    private val fanout: RelayFanout?,
    private val loader: BatchLoader?,
    private val map: ConcurrentHashMap<*, *>,
    private val label: String,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(key: String, fanout: RelayFanout, map: ConcurrentHashMap<*, *>, label: String, completion: Continuation<*>?, kind: Int) :
        this(key, fanout, null, map, label, kind)

    constructor(key: String, loader: BatchLoader, label: String, map: ConcurrentHashMap<*, *>, completion: Continuation<*>?, kind: Int) :
        this(key, null, loader, map, label, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> fanout!!.collect(key, label, map)
            else -> loader!!.loadInto(key, label, map)
        }
    }
}
