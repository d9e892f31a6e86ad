/*
 * Reads the searchable text of a profile's metadata (kind-0 content): the same name, display name,
 * about and nip05 fields that profile matching uses, in that order, skipping absent, non-string
 * and empty values.
 */
package com.jaldafen.data.model

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

private val PROFILE_SEARCH_KEYS = listOf("name", "display_name", "about", "nip05")

/** The searchable field values of the metadata [content], or null when it is not a JSON object. */
fun profileSearchFields(content: String): List<String>? {
    val json = runCatching { Json.parseToJsonElement(content) }.getOrNull() as? JsonObject ?: return null
    return PROFILE_SEARCH_KEYS.mapNotNull { key ->
        (json[key] as? JsonPrimitive)?.takeIf { it.isString }?.content?.takeIf { it.isNotEmpty() }
    }
}
