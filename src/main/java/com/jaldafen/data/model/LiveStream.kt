/*
 * A NIP-53 live event (kind 30311) read from its tags: the stream's address, its hosts (the `p`
 * tags with the role Host, else the author), what it shows and whether it is live now. A stream is playable when its status is "live" and it names a
 * streaming URL; it is on air between its starts and ends times, where either may be missing.
 */
package com.jaldafen.data.model

data class LiveStream(
    val pubkey: String,
    val dTag: String,
    val createdAt: Long,
    val hosts: List<String>,
    val title: String?,
    val summary: String?,
    val imageUrl: String?,
    val previewImageUrls: List<String>,
    val streamingUrl: String?,
    val status: String?,
    val starts: Long?,
    val ends: Long?,
    val participants: Int?,
) {
    /** The replaceable event's coordinate, `30311:<pubkey>:<d>`. */
    val address: String get() = "$KIND:$pubkey:$dTag"

    /** The first of [hosts]. */
    val hostPubkey: String get() = hosts.first()

    /** The stream's d tag and its author, the parts of its naddr (the stream-link copies encode them). */
    val identifier: String get() = dTag
    val authorPubkey: String get() = pubkey

    val isPlayableLive: Boolean get() = status.equals("live", ignoreCase = true) && !streamingUrl.isNullOrBlank()

    /** Whether [now] (unix seconds) lies within the stream's starts and ends. */
    fun isOnAirAt(now: Long): Boolean = (starts == null || starts <= now) && (ends == null || now < ends)

    companion object {
        const val KIND = 30311

        /** Reads a live event from its author, creation time (seconds) and tags; null without a `d` tag. */
        fun from(pubkey: String, createdAt: Long, tags: List<List<String>>): LiveStream? {
            fun value(name: String): String? = tags.firstOrNull { it.size >= 2 && it[0] == name }?.get(1)
            val dTag = value("d") ?: return null
            val hosts = tags.filter { it.size >= 4 && it[0] == "p" && it[3].equals("host", ignoreCase = true) }
                .map { it[1] }
                .distinct()
                .ifEmpty { listOf(pubkey) }
            val previews = tags.filter { it.size >= 2 && (it[0] == "image" || it[0] == "thumb") && it[1].isNotBlank() }
                .map { it[1] }
                .distinct()
            return LiveStream(
                pubkey = pubkey,
                dTag = dTag,
                createdAt = createdAt,
                hosts = hosts,
                title = value("title")?.takeIf { it.isNotBlank() },
                summary = value("summary")?.takeIf { it.isNotBlank() },
                imageUrl = value("image")?.takeIf { it.isNotBlank() },
                previewImageUrls = previews,
                streamingUrl = value("streaming")?.takeIf { it.isNotBlank() },
                status = value("status"),
                starts = value("starts")?.toLongOrNull(),
                ends = value("ends")?.toLongOrNull(),
                participants = value("current_participants")?.toIntOrNull(),
            )
        }
    }
}
