/*
 * What a websocket's callbacks hand on (RelayWebSocketListener kinds 1 and 2): the open signal and
 * text messages of a socket, a refused connection with its HTTP status, and reading relay frames.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** A socket's open (or the failure that prevented it) and the text messages it receives. */
class SocketSinks {
    @JvmField val openSignal = CompletableDeferred<Unit>()
    @JvmField val messages = Channel<String>(Channel.UNLIMITED)
}

/** A websocket that failed; [code] is the HTTP status when a response came with the failure. */
class ResponseFailure(@JvmField val code: Int?, cause: Throwable) : IOException(cause.message, cause)

object RelayConnectionCompanion {
    /** The "id" of an event's JSON, or null when the text is no object or has no string id. */
    @JvmStatic
    fun eventId(eventJson: String): String? =
        runCatching { (Json.parseToJsonElement(eventJson) as? JsonObject)?.get("id") as? JsonPrimitive }
            .getOrNull()?.takeIf { it.isString }?.content

    /** Element [index] of a relay frame as a string, or null when it is missing or JSON null. */
    @JvmStatic
    fun stringAt(frame: JsonArray, index: Int): String? =
        (frame.getOrNull(index) as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
}
