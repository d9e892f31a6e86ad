/*
 * The JSON parser service that the service graph hands out (a new one on every call of its
 * provider). No file held it; it is written from its callers: they build it and pass it on
 * (EventStore), and VaultActivityRepository keeps its state, the configured Json that reads the
 * relays' event objects.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

class JsonParser {
    /** The parser's Json: unknown keys (fields a relay adds) are skipped. */
    val state: Json = Json { ignoreUnknownKeys = true }

    /** One relay frame or event as a JSON tree (LiveStreamRelayCollector reads relay frames with it). */
    fun parse(text: String): JsonElement = state.parseToJsonElement(text)
}
