/*
 * Turns one relay text frame into a typed message: an event tagged with its subscription id, an
 * end-of-stored-events marker, a closed notice with its reason, or Other. parse reads the verb and
 * subscription id from the top-level JSON array and hands EVENT payloads to parseEvent. Any
 * failure becomes Other rather than an exception.
 */
package com.jaldafen.data.model

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * NIP-01 wire parsing for the NIP-50 search path.
 */
internal sealed class SearchWireMessage {
    data class Event(
        val subId: String,
        val id: String,
        val pubkey: String,
        val kind: Int,
        val content: String,
        val createdAt: Long,
        val tags: List<List<String>>,
        val raw: String = "",
    ) : SearchWireMessage()

    data class Eose(val subId: String) : SearchWireMessage()

    /**
     * NIP-01 `["CLOSED", subId, "reason"]`.
     */
    data class Closed(val subId: String, val reason: String) : SearchWireMessage()

    /** Anything we don't need to act on. */
    data object Other : SearchWireMessage()

    companion object {
        private val json = Json { configure(this) }

        /** The wire parser's Json setup. */
        fun configure(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
        }

        /**
         * Parse a NIP-01 wire line. Returns [Other] for anything we don't
         * recognise.
         */
        fun parse(s: String): SearchWireMessage {
            return try {
                val arr = json.parseToJsonElement(s).jsonArray
                val verb = arr.getOrNull(0)?.jsonPrimitive?.contentOrNull
                // Without a second element the frame is Other before the verb is checked, so every
                // recognised verb needs a subscription id.
                val subId = arr.getOrNull(1)?.jsonPrimitive?.contentOrNull ?: return Other
                when (verb) {
                    "EOSE" -> Eose(subId)
                    "CLOSED" -> {
                        // A missing reason becomes an empty string instead of dropping the
                        // message.
                        val reason = arr.getOrNull(2)?.jsonPrimitive?.contentOrNull ?: ""
                        Closed(subId, reason)
                    }
                    "EVENT" -> {
                        // ["EVENT", subId, eventJson]
                        val obj = arr.getOrNull(2)?.jsonObject ?: return Other
                        // parseEvent returns null when id, pubkey or kind is missing, which
                        // becomes Other.
                        parseEvent(subId, obj) ?: Other
                    }
                    else -> Other
                }
            } catch (e: Exception) {
                // Malformed JSON, a top level that isn't an array, or an element of the wrong
                // shape throws and ends here.
                Other
            }
        }

        private fun parseEvent(subId: String, obj: JsonObject): Event? {
            val id = obj["id"]?.jsonPrimitive?.contentOrNull ?: return null
            val pubkey = obj["pubkey"]?.jsonPrimitive?.contentOrNull ?: return null
            // A kind that is absent or not an Int-sized integer drops the whole event.
            val kind = obj["kind"]?.jsonPrimitive?.intOrNull ?: return null
            val content = obj["content"]?.jsonPrimitive?.contentOrNull ?: ""
            val createdAt = obj["created_at"]?.jsonPrimitive?.longOrNull ?: 0L
            // One malformed tag empties the whole tag list, but the event is kept.
            val tags: List<List<String>> = try {
                obj["tags"]?.jsonArray?.map { outer ->
                    outer.jsonArray.map { inner -> inner.jsonPrimitive.content }
                } ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
            return Event(subId, id, pubkey, kind, content, createdAt, tags, obj.toString())
        }
    }
}
