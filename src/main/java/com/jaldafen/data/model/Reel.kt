/*
 * A short video shown in the reel. So far the event kinds reels are made from, which
 * ReelStream pages through, and the newest-first order the reel feeds show them in.
 */
package com.jaldafen.data.model

class Reel(
    /** The poster image's URL (the video's thumbnail), when it has one. */
    val posterUrl: String? = null,
    /** The reel's id, which keys it in lists (the divine rows key on their first reel's). */
    val id: String = "",
    /** When the reel's event was made, in epoch seconds (the feeds sort on it). */
    val createdAt: Long = 0L,
) {
    companion object {
        /** NIP-71 video events: normal (21) and short (22) videos and their addressable forms. */
        val VIDEO_KINDS: List<Int> = listOf(21, 22, 34235, 34236)

        /** Newest first: ReelsFeedController orders the reels it merges from its relays with it. */
        val NEWEST_FIRST: Comparator<Reel> = compareByDescending { it.createdAt }
    }
}
