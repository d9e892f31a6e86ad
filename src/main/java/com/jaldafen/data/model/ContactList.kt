/*
 * Builds a contact-list value from a raw Nostr event in JSON, returning null instead of throwing
 * when the pubkey, an integer kind or the tags array is missing or has the wrong type. A missing
 * or non-numeric `created_at` becomes 0. Tag entries that are not arrays are dropped, and inside a
 * tag only primitive values are kept, so a tag can end up shorter or empty.
 */
package com.jaldafen.data.model

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

data class ContactList(
    val pubkey: String,
    val createdAt: Long,
    val tags: List<List<String>>,
    val kind: Int = 3,
) {
    companion object {
        /**
         * Build a ContactList from a JsonObject. Returns null if required fields are missing or
         * malformed — no exceptions thrown.
         */
        fun from(json: JsonObject): ContactList? {
            val pubkey = (json["pubkey"] as? JsonPrimitive)?.contentOrNull ?: return null
            val kind = (json["kind"] as? JsonPrimitive)?.intOrNull ?: return null
            val createdAt = (json["created_at"] as? JsonPrimitive)?.longOrNull ?: 0L
            val tagsArr = json["tags"] as? JsonArray ?: return null
            val tags = tagsArr.mapNotNull { elem ->
                val inner = elem as? JsonArray ?: return@mapNotNull null
                inner.mapNotNull { v ->
                    (v as? JsonPrimitive)?.contentOrNull
                }
            }
            return ContactList(pubkey = pubkey, createdAt = createdAt, tags = tags, kind = kind)
        }
    }
}
