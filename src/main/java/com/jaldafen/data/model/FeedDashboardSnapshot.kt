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
     * One tile of the dashboard grid: the feed [mode] it opens (null: none), its [label], its
     * [count] and an optional [preview] line.
     */
    data class Tile(val mode: FeedMode?, val label: String, val count: Int, val preview: String?)
}
