/*
 * The notification payloads kept on disk, one JSON object a file under the store's directory,
 * grouped by key (the account) and named by the notification id. VaultCoroutine.pollForNotification
 * reloads an entry every 250 ms until its "notif_event" field has been written. A missing or
 * unreadable file loads as an empty map. No file held it; it is written from that caller.
 */
package unnamed

import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

class NotificationStore(@JvmField val directory: File) {

    /** The entry's fields (strings for JSON strings and numbers, JSON text for the rest). */
    fun load(key: String, id: String): Map<String, Any?> {
        val file = File(File(directory, key), "$id.json")
        return try {
            if (!file.isFile) return emptyMap()
            val obj: JsonObject = Json.parseToJsonElement(file.readText()).jsonObject
            obj.mapValues { (_, v: JsonElement) -> if (v is JsonPrimitive) v.content else v.toString() }
        } catch (e: Exception) {
            emptyMap()
        }
    }
}
