/*
 * A file event (kind 1063) tagged t=nv-emoji, as the emoji-note index keeps it: the event id, the
 * file's url, sha256, mime type and size, the event's created_at in seconds, its emoji tags cut to
 * [shortcode, url] pairs (codes) and the emoji-set addresses of its a tags (sets). The index orders
 * notes by createdAt when it builds its url map.
 */
package com.jaldafen.fips

import kotlinx.serialization.Serializable

@Serializable
data class EmojiNote(
    @JvmField val id: String,
    @JvmField val url: String,
    @JvmField val sha256: String,
    @JvmField val mime: String = "",
    @JvmField val size: Long = 0L,
    @JvmField val createdAt: Long = 0L,
    @JvmField val codes: List<List<String>> = emptyList(),
    @JvmField val sets: List<String> = emptyList(),
)
