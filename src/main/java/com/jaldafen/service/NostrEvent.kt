/*
 * A signed Nostr event as it travels between relays (NIP-01), with created_at in seconds. The
 * fields are plain JVM fields, as the program's Java callers read them.
 */
package com.jaldafen.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NostrEvent(
    @JvmField val id: String,
    @JvmField val pubkey: String,
    @JvmField @SerialName("created_at") val createdAt: Long,
    @JvmField val kind: Int,
    @JvmField val tags: List<List<String>>,
    @JvmField val content: String,
    @JvmField val sig: String,
) {
    /**
     * The address of an addressable event (kinds 30000-39999, NIP-01): "kind:pubkey:d", or null for
     * another kind or one without a d tag.
     */
    fun addressOf(): String? {
        if (kind !in 30000..39999) return null
        val d = tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) ?: return null
        return "$kind:$pubkey:$d"
    }
}
