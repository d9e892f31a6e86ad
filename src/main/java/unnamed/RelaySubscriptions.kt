/*
 * One relay connection's requests as the JaldaFenCoroutine cases make them: RelaySubscriptions
 * opens a subscription whose frames go to a SubscriptionHandler (case 8, the gift-wrap fetch);
 * RelayRequestBlock waits for the answer to one request, which RelaySendBlock sends once the
 * socket is up (case 9); PublishBlock sends one event and waits for the relay's OK (case 11).
 */
package unnamed

import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlin.coroutines.Continuation

/** Takes the frames of one subscription. */
interface SubscriptionHandler {
    /** An event the relay sent for the subscription. */
    fun onEvent(event: JsonObject)

    /** The relay sent all it stored (EOSE) or closed the subscription (CLOSED, with its reason). */
    fun onEnd(closedReason: String?)
}

/** Answers the frames of one request: the first non-null value it returns ends the request. */
fun interface RequestCallback {
    fun onFrame(frame: JsonArray): Any?
}

object RelaySubscriptions {

    /** The relay frame [text] as a JSON array, or null when it is not one. */
    @JvmStatic
    fun parseFrame(text: String): JsonArray? = runCatching { Json.parseToJsonElement(text) as? JsonArray }.getOrNull()

    /**
     * Sends ["REQ", subscriptionId, filter] on [relay] and passes the frames for that subscription
     * to [handler] until the relay ends it (EOSE or CLOSED), reading on the relay's scope.
     */
    @JvmStatic
    fun subscribe(relay: RelayClient2, handler: SubscriptionHandler, subscriptionId: String, filter: String) {
        relay.scope.launch {
            relay.inbound.first { text ->
                val frame = parseFrame(text) ?: return@first false
                if ((frame.getOrNull(1) as? JsonPrimitive)?.contentOrNull != subscriptionId) return@first false
                when ((frame.getOrNull(0) as? JsonPrimitive)?.contentOrNull) {
                    "EVENT" -> { (frame.getOrNull(2) as? JsonObject)?.let(handler::onEvent); false }
                    "EOSE" -> { handler.onEnd(null); true }
                    "CLOSED" -> { handler.onEnd((frame.getOrNull(2) as? JsonPrimitive)?.contentOrNull ?: ""); true }
                    else -> false
                }
            }
        }
        relay.send("[\"REQ\",\"$subscriptionId\",$filter]")
    }
}

/**
 * Waits on [relay] for the frames that name [subscriptionId] and returns the first non-null answer
 * that [callback] gives for one of them.
 */
class RelayRequestBlock(
    private val relay: RelayClient2,
    private val subscriptionId: String,
    private val callback: RequestCallback,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        relay.inbound.mapNotNull { text ->
            val frame = RelaySubscriptions.parseFrame(text) ?: return@mapNotNull null
            if ((frame.getOrNull(1) as? JsonPrimitive)?.contentOrNull != subscriptionId) return@mapNotNull null
            callback.onFrame(frame)
        }.first()
}

/** Sends [text] on [relay] once its socket is connected. */
class RelaySendBlock(
    private val relay: RelayClient2,
    private val text: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        relay.connectionState.first { it == RelayStatus2.CONNECTED }
        relay.send(text)
    }
}

/**
 * Publishes [event] on [relay]: connects, sends ["EVENT", event] and returns whether the relay's
 * OK for it accepted it. The caller bounds the wait.
 */
class PublishBlock(
    private val relay: RelayClient2,
    private val publisher: EventPublisher,
    private val event: NostrEvent,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val json = Json.encodeToString(NostrEvent.serializer(), event)
        relay.connect()
        relay.connectionState.first { it == RelayStatus2.CONNECTED }
        val ok = coroutineScope {
            val reply = async(start = CoroutineStart.UNDISPATCHED) {
                relay.inbound.mapNotNull { text ->
                    val frame = RelaySubscriptions.parseFrame(text) ?: return@mapNotNull null
                    if ((frame.getOrNull(0) as? JsonPrimitive)?.contentOrNull != "OK") return@mapNotNull null
                    if ((frame.getOrNull(1) as? JsonPrimitive)?.contentOrNull != event.id) return@mapNotNull null
                    (frame.getOrNull(2) as? JsonPrimitive)?.booleanOrNull ?: false
                }.first()
            }
            relay.send("[\"EVENT\",$json]")
            reply.await()
        }
        return ok
    }
}
