/*
 * Reads file events and the fields they share with their deletions from raw JSON events: a kind
 * 1063 event becomes an EventRecord, created_at is read as seconds, and ids, hashes and pubkeys
 * are checked as 64 lowercase hex characters.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

object JsonCodec {
    /** The file event [event] holds, or null unless it is kind 1063 with an id, a pubkey, a url and a valid x hash. */
    @JvmStatic
    fun fromJson(event: JsonObject): EventRecord? {
        // kind must be a number, not a string that reads as one.
        val kind = (event["kind"] as? JsonPrimitive)?.takeIf { !it.isString }?.intOrNull
        if (kind != 1063) return null
        val id = RelayUtils.stringField(event, "id")?.takeIf { it.isNotEmpty() } ?: return null
        val owner = RelayUtils.stringField(event, "pubkey") ?: return null
        val tags = TagIndexCompanion.from(event) ?: return null
        val url = tags.values("url").firstOrNull()?.takeIf { it.isNotEmpty() } ?: return null
        val sha256 = tags.values("x").firstOrNull()?.takeIf { isValidHex(it) } ?: return null
        // The mime type and size are optional: an absent or unreadable one gives "" or 0.
        val mimeType = tags.values("m").firstOrNull() ?: ""
        val size = tags.values("size").firstOrNull()?.toLongOrNull() ?: 0L
        return EventRecord(id, owner, readTimestamp(event), url, sha256, mimeType, size)
    }

    /** The event's created_at in seconds, 0 when it is absent or not a whole number. */
    @JvmStatic
    fun readTimestamp(event: JsonObject): Long = (event["created_at"] as? JsonPrimitive)?.longOrNull ?: 0L

    /** Whether [value] is exactly 64 lowercase hex characters, as event ids, sha256 hashes and pubkeys are. */
    @JvmStatic
    fun isValidHex(value: String): Boolean = value.length == 64 && value.all { it in '0'..'9' || it in 'a'..'f' }
}
