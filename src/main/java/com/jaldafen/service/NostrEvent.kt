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
)
