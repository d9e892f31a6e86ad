/*
 * Nostr event ids (NIP-01): the SHA-256 of [0, pubkey, created_at, kind, tags, content] as compact
 * JSON. encodeEvent writes an unsigned event, a NIP-59 rumor, with its id; its created_at is now,
 * or notBefore when that is later, so a message never sorts before the one it follows. toJson
 * writes a signed event as it goes on the wire.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import java.security.MessageDigest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object HashHelper {
    @JvmStatic
    fun encodeEvent(pubkey: String, content: String, kind: Int, notBefore: Long, tags: List<List<String>>): String {
        val createdAt = maxOf(System.currentTimeMillis() / 1000, notBefore)
        val tagsJson = JsonArray(tags.map { tag -> JsonArray(tag.map { JsonPrimitive(it) }) })
        val serialized = JsonArray(listOf(JsonPrimitive(0), JsonPrimitive(pubkey), JsonPrimitive(createdAt), JsonPrimitive(kind), tagsJson, JsonPrimitive(content))).toString()
        val id = MessageDigest.getInstance("SHA-256").digest(serialized.toByteArray()).joinToString("") { "%02x".format(it) }
        return JsonObject(linkedMapOf(
            "id" to JsonPrimitive(id),
            "pubkey" to JsonPrimitive(pubkey),
            "created_at" to JsonPrimitive(createdAt),
            "kind" to JsonPrimitive(kind),
            "tags" to tagsJson,
            "content" to JsonPrimitive(content),
        )).toString()
    }

    /** [event]'s NIP-01 id: the SHA-256 of [0, pubkey, created_at, kind, tags, content], in hex. */
    @JvmStatic
    fun computeId(event: NostrEvent): String {
        val tagsJson = JsonArray(event.tags.map { tag -> JsonArray(tag.map { JsonPrimitive(it) }) })
        val serialized = JsonArray(listOf(JsonPrimitive(0), JsonPrimitive(event.pubkey), JsonPrimitive(event.createdAt), JsonPrimitive(event.kind), tagsJson, JsonPrimitive(event.content))).toString()
        return MessageDigest.getInstance("SHA-256").digest(serialized.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /** [event] as its NIP-01 JSON object (id, pubkey, created_at, kind, tags, content, sig). */
    @JvmStatic
    fun toJson(event: NostrEvent): String = JsonObject(linkedMapOf(
        "id" to JsonPrimitive(event.id),
        "pubkey" to JsonPrimitive(event.pubkey),
        "created_at" to JsonPrimitive(event.createdAt),
        "kind" to JsonPrimitive(event.kind),
        "tags" to JsonArray(event.tags.map { tag -> JsonArray(tag.map { JsonPrimitive(it) }) }),
        "content" to JsonPrimitive(event.content),
        "sig" to JsonPrimitive(event.sig),
    )).toString()
}
