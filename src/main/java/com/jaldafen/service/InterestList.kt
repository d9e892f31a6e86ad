/*
 * The account's NIP-51 interest list (kind 10015): its content, its creation time and its tags,
 * where each `t` tag names one followed hashtag. Stored as JSON per pubkey by InterestListService.
 */
package com.jaldafen.service

import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
data class InterestList(
    val content: String = "",
    val createdAt: Long = 0L,
    val tags: List<List<String>> = emptyList(),
) {
    /** The hashtags of the `t` tags, normalised, without empty ones or repeats, in tag order. */
    fun uniqueTags(): List<String> =
        tags.filter { it.size >= 2 && it[0] == "t" }
            .map { normalizeTag(it[1]) }
            .filter { it.isNotEmpty() }
            .distinct()

    companion object {
        /** A hashtag as the list keeps it: trimmed, without its leading `#`, lowercased. */
        fun normalizeTag(tag: String): String = tag.trim().removePrefix("#").trim().lowercase(Locale.ROOT)
    }
}
