/*
 * A short video shown in the reel. So far the event kinds reels are made from, which
 * ReelStream pages through, and the newest-first order the reel feeds show them in. from() reads
 * a NIP-71 video note: its video URL and poster from the note's imeta tags, and the address that
 * versions of the same video share.
 */
package com.jaldafen.data.model

class Reel(
    /** The poster image's URL (the video's thumbnail), when it has one. */
    val posterUrl: String? = null,
    /** The reel's id, which keys it in lists (the divine rows key on their first reel's). */
    val id: String = "",
    /** When the reel's event was made, in epoch seconds (the feeds sort on it). */
    val createdAt: Long = 0L,
    /** The video's URL; the feeds show each video URL once. */
    val videoUrl: String = "",
    /**
     * What the versions of one video share: "kind:pubkey:d" for an addressable video (kinds
     * 34235/34236, NIP-01's address), the event id for any other, which has no later version.
     */
    val address: String = "",
    /** The video note the reel was read from (its author is whom a block drops the reel for: ReelsCleanupCoroutine). */
    val note: FeedNote? = null,
    /**
     * The video's width over its height from its imeta `dim` ("WxH"), when it has one; the reel's
     * overlay (ReelOverlayContent) frames the video and its poster with it until the player knows.
     */
    val aspectRatio: Float? = null,
) {
    companion object {
        /** NIP-71 video events: normal (21) and short (22) videos and their addressable forms. */
        val VIDEO_KINDS: List<Int> = listOf(21, 22, 34235, 34236)

        /** Newest first: ReelsFeedController orders the reels it merges from its relays with it. */
        val NEWEST_FIRST: Comparator<Reel> = compareByDescending { it.createdAt }

        /**
         * The reel of a NIP-71 video [note] made at [createdAt] (epoch seconds), or null when the
         * note names no video. The video is the first imeta `url` whose type is not known to be
         * something else: the imeta's `m` MIME type, or else what [contentTypeLookup] knows of the
         * URL (the content type an earlier HEAD request cached; null when unknown). The poster is
         * that imeta's `image`, else an `image` tag.
         * My reading: an untyped URL in a video event counts as the video, and a known type counts
         * when it is video/... or an HLS playlist (...mpegurl).
         */
        fun from(note: FeedNote, createdAt: Long, contentTypeLookup: (String) -> String? = { null }): Reel? {
            val imetas = note.tags.filter { it.firstOrNull() == "imeta" }.map { tag ->
                // Each imeta entry is "key value"; the first entry of a key counts.
                tag.drop(1).mapNotNull { entry ->
                    val space = entry.indexOf(' ')
                    if (space <= 0) null else entry.substring(0, space) to entry.substring(space + 1).trim()
                }.distinctBy { it.first }.toMap()
            }
            val video = imetas.firstOrNull { meta ->
                val url = meta["url"]
                if (url.isNullOrBlank()) return@firstOrNull false
                val type = meta["m"]?.takeIf { it.isNotBlank() } ?: contentTypeLookup(url)
                type == null || type.startsWith("video/", ignoreCase = true) ||
                    type.endsWith("mpegurl", ignoreCase = true)
            } ?: return null
            val videoUrl = video.getValue("url")
            val poster = video["image"]?.takeIf { it.isNotBlank() }
                ?: note.tags.firstOrNull { it.size >= 2 && it[0] == "image" && it[1].isNotBlank() }?.get(1)
            val address = if (note.kind in 30000..39999) {
                val d = note.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) ?: ""
                "${note.kind}:${note.pubkey}:$d"
            } else {
                note.id
            }
            val ratio = video["dim"]?.split('x')?.mapNotNull { it.trim().toFloatOrNull() }
                ?.takeIf { it.size == 2 && it[0] > 0f && it[1] > 0f }?.let { it[0] / it[1] }
            return Reel(posterUrl = poster, id = note.id, createdAt = createdAt, videoUrl = videoUrl, address = address, note = note, aspectRatio = ratio)
        }

        /**
         * Whether a video of [videoRatio] (width over height) fills a screen of [screenRatio] (cropped a
         * little) rather than being fitted into it: both are known and portrait, and they differ by at
         * most a fifth. My reading: the overlay zooms a portrait video that nearly matches the screen
         * and fits every other one.
         */
        fun fillsScreen(videoRatio: Float?, screenRatio: Float?): Boolean {
            if (videoRatio == null || screenRatio == null || videoRatio <= 0f || screenRatio <= 0f) return false
            if (videoRatio >= 1f || screenRatio >= 1f) return false
            return kotlin.math.abs(videoRatio / screenRatio - 1f) <= 0.2f
        }
    }
}
