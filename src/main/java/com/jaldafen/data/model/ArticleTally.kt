/*
 * Immutable engagement totals for one article, with likers held as a set so each liker counts
 * once.
 */
package com.jaldafen.data.model

/** Engagement aggregated for a single article. */
data class ArticleTally(
    val likers: Set<String>               = emptySet(),
    val zaps: Int                         = 0,
    val zapSats: Long                     = 0,
    val commentCount: Int                 = 0,
    val topLevelComments: List<ArticleEngagementEvent> = emptyList(),
    /** Reply count per comment id. */
    val replyCounts: Map<String, Int>     = emptyMap(),
) {
    /**
     * Sums distinct likers, zaps and comments, so 3 likers, 2 zaps and 4 comments give 9.
     */
    val size: Int get() = likers.size + zaps + commentCount
}
