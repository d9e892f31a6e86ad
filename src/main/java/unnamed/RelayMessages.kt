/*
 * Handles the frames that a relay sends on the direct-message service's subscription
 * (RelayMessageHandler5, EventDispatchTask): an EVENT frame's event goes to the manager's queue
 * under the subscription's generation; of the other frames, an AUTH challenge is answered with a
 * NIP-42 auth event (AuthEventSuspend) in the manager's scope, and a NOTICE or a CLOSED reason is
 * logged. OK and EOSE frames need nothing here.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

object RelayMessages {
    private const val TAG = "DMService"

    /** The frame as a JSON array, or null when it isn't one. */
    private fun frameOf(message: String): JsonArray? =
        runCatching { Json.parseToJsonElement(message) as? JsonArray }.getOrNull()

    /**
     * Queues the event of an EVENT frame (["EVENT", subId, event]) on [manager] under
     * [generation]; a frame without an event object is dropped.
     */
    @JvmStatic
    suspend fun handleEvent(manager: DirectMessageManager, message: String, generation: Int) {
        val frame = frameOf(message) ?: return
        val event = frame.getOrNull(2) as? JsonObject ?: return
        manager.processQueue(event, generation, true)
    }

    /**
     * Handles a frame other than EVENT from [client]'s relay: AUTH is answered in the manager's
     * scope, NOTICE and CLOSED are logged with their text. [link] is the relay link the frame came
     * on; its state is left to the link's owner.
     */
    @JvmStatic
    fun handleControl(manager: DirectMessageManager, message: String, link: RelayLink, client: RelayClient2) {
        val frame = frameOf(message) ?: return
        val type = frame.getOrNull(0)?.jsonPrimitive?.contentOrNull ?: return
        when (type) {
            "AUTH" -> {
                val challenge = frame.getOrNull(1)?.jsonPrimitive?.contentOrNull ?: return
                val answer = AuthEventSuspend(client.relayUrl, challenge, manager, client)
                manager.coroutineScope.launch { answer(this) }
            }
            "NOTICE" -> Log.i(TAG, "Notice from " + client.relayUrl + ": " + frame.getOrNull(1)?.jsonPrimitive?.contentOrNull)
            "CLOSED" -> Log.i(TAG, "Subscription closed by " + client.relayUrl + ": " + frame.getOrNull(2)?.jsonPrimitive?.contentOrNull)
        }
    }
}

/**
 * Runs one EVENT frame through RelayMessages.handleEvent as its own job (RelayMessageHandler5
 * launches it on the default dispatcher so that collecting frames doesn't wait for decryption).
 * The completion and kind that the handler passes are unused: this task has the one body.
 */
class EventDispatchTask(
    @JvmField val manager: DirectMessageManager,
    @JvmField val message: String,
    @JvmField val generation: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        RelayMessages.handleEvent(manager, message, generation)
    }
}
