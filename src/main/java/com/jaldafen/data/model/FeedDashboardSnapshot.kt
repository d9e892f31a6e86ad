/*
 * What the feed dashboard shows for the follows of the active account over its window: the
 * trending hashtags with how many notes carried each (most first), the number of posts, of
 * people who posted, the sats received in zaps and the new followers.
 */
package com.jaldafen.data.model

data class FeedDashboardSnapshot(
    val trending: List<Ranked>,
    val posts: Long,
    val activePeople: Long,
    val satsReceived: Long,
    val newFollowers: Long,
) {
    /** One trending hashtag ([id], without the '#') and its note count. */
    data class Ranked(val id: String, val count: Int)

    /**
     * One tile of the dashboard grid: its [label], the [count] drawn large above it, an optional
     * [preview] line below (drawn empty when null) and the feed [mode] a tap opens (null: no tap).
     */
    data class Tile(val mode: FeedMode?, val label: String, val count: Long, val preview: String?)
}
