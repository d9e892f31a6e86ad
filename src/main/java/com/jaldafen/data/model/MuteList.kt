/*
 * Reads a mute list into public and private pubkey lists. Public keys come straight from the p
 * tags. Private keys are found by decrypting the content with the caller's opener, parsing the
 * result as a JSON array of tags, and running those tags through the same people filter.
 */
package com.jaldafen.data.model

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/**
 * Parses a NIP-51 mute list. Public mutes live in `p` tags; private mutes are the same `p` tags as a JSON array, encrypted into `content`
 * (with a `?iv=` suffix → NIP-04). [entries] takes the opener, passed as `decrypt(content, isNip04)`.
 */
object MuteList {
    /** [private] is null when the content could not be opened or parsed. */
    data class Entries(val `public`: List<String>, val `private`: List<String>?)

    /**
     * Blank content gives an empty private list, not null. A decrypt that throws or returns null,
     * or output that is not a JSON array, gives null.
     */
    suspend fun entries(
        tags: List<List<String>>,
        content: String,
        decrypt: suspend (content: String, nip04: Boolean) -> String?,
    ): Entries = Entries(
        `public` = people(tags),
        `private` = if (content.isBlank()) emptyList() else runCatching { decrypt(content, isNip04(content)) }.getOrNull()
            ?.let(::privateTags)?.let(::people),
    )

    /** `?iv=` marks NIP-04 encrypted content. */
    fun isNip04(content: String): Boolean = content.contains("?iv=")

    /** `p` tags → muted pubkeys, trimmed, lowercase, 64-hex only, deduped. */
    fun people(tags: List<List<String>>): List<String> = tags
        .filter { it.size >= 2 && it[0] == "p" }
        .map { it[1].trim().lowercase() }
        .filter { it.matches(HEX64) }
        .distinct()

    /** A private bucket is JSON — `[["p","<hex>"],...]`; non-array rows are skipped, anything non-JSON → null, never a crash. */
    fun privateTags(json: String): List<List<String>>? = runCatching {
        (Json.parseToJsonElement(json) as JsonArray).mapNotNull { row ->
            (row as? JsonArray)?.mapNotNull { cell -> (cell as? JsonPrimitive)?.takeIf { it !== JsonNull }?.content }
        }
    }.getOrNull()

    /**
     * The pattern is anchored and allows only lowercase hex, so people lowercases values before
     * testing them against it.
     */
    private val HEX64 = Regex("^[0-9a-f]{64}$")
}
