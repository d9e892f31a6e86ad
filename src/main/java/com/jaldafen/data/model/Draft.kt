/*
 * A note draft: its id (the d tag of its kind:31234 event), text, owner, the note it replies to or
 * quotes, its tags and when it was last changed. DraftEvents turns drafts into events and back, and
 * the draft store keeps them as JSON, hence @Serializable.
 */
package com.jaldafen.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** A saved, unpublished note. */
@Serializable
data class Draft(
    val id: String,
    val content: String,
    /** The owner's hex pubkey; empty for a draft made before accounts were told apart. */
    val pubkey: String = "",
    val replyToId: String?,
    val rootId: String? = null,
    val quoteId: String?,
    val quotePubkey: String? = null,
    /** The draft event's tags, as read or to be saved. */
    val tags: List<List<String>> = emptyList(),
    /** Milliseconds. */
    val updatedAt: Long = System.currentTimeMillis(),
) {
    /** Whether the draft answers a note (it has the note it replies to). */
    fun isReply(): Boolean = replyToId != null

    companion object {
        /** The serializer of [tags] (SerializerFactory kind 13, its child serializer). */
        @JvmStatic
        fun tagsSerializer(): KSerializer<List<List<String>>> = ListSerializer(ListSerializer(String.serializer()))
    }
}
