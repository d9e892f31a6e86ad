/*
 * Nostr events as text: the unsigned event template that gets signed (NIP-01 fields pubkey,
 * created_at, kind, tags, content) and its signing with a hex secret key through the Haven library.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object EventBuilder {
    /** The event's tags as a JSON array, in the order given. */
    @JvmStatic
    fun buildTags(kind: Int, tags: List<List<String>>): JsonArray =
        JsonArray(tags.map { tag -> JsonArray(tag.map { JsonPrimitive(it) }) })

    /** The unsigned event as JSON, ready for signing. */
    @JvmStatic
    fun serializeEvent(pubkey: String, content: String, kind: Int, createdAt: Long, tags: JsonArray): String =
        JsonObject(
            mapOf(
                "pubkey" to JsonPrimitive(pubkey),
                "created_at" to JsonPrimitive(createdAt),
                "kind" to JsonPrimitive(kind),
                "tags" to tags,
                "content" to JsonPrimitive(content),
            )
        ).toString()

    /** The event signed with [privateKeyHex] (id and signature added), without proof-of-work; null on failure. */
    @JvmStatic
    fun signEvent(eventJson: String, privateKeyHex: String): String? =
        HavenBridge.mineAndSignEvent(eventJson, privateKeyHex, 0, 1)
}
