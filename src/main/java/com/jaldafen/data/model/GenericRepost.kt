/*
 * Whether the feed shows a generic repost (kind 16, NIP-18): only one that names the event it
 * reposts (an e or a tag) and whose reposted kind (its k tag, else the kind of the event embedded
 * in its content) is a kind that is drawn as a note. Reposts of reposts, deletions, reactions, zap
 * receipts and metadata or list kinds (0, 3, 10000-19999) are not. FeedRelayMessages.processEvent
 * drops the others. No file held it; it is written from that caller and FeedNote.fromEvent.
 */
package com.jaldafen.data.model

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

object GenericRepost {

    fun isShown(tags: List<List<String>>, content: String): Boolean {
        val namesTarget = tags.any { it.size >= 2 && (it[0] == "e" || it[0] == "a") && it[1].isNotEmpty() }
        if (!namesTarget) return false
        val kind = tags.firstOrNull { it.size >= 2 && it[0] == "k" }?.get(1)?.toIntOrNull()
            ?: embeddedKind(content)
            ?: return false
        return kind !in NOT_SHOWN && kind !in 10000..19999
    }

    /** The kind of the event JSON in [content]; null when it holds none. */
    private fun embeddedKind(content: String): Int? {
        if (content.isBlank()) return null
        val event = runCatching { Json.parseToJsonElement(content) }.getOrNull() as? JsonObject ?: return null
        return (event["kind"] as? JsonPrimitive)?.intOrNull
    }

    private val NOT_SHOWN = setOf(0, 3, 5, 6, 7, 16, 9735)
}
