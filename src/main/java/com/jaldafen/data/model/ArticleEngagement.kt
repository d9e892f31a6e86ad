package com.jaldafen.data.model

/**
 * What an article's engagement screen shows of the events gathered for it. [shown] is the
 * highlight list that ArticleEngagementViewModel publishes: each highlight once (a later copy of
 * an id is dropped), without highlights whose passage is blank, newest first.
 */
object ArticleEngagement {
    fun shown(highlights: List<ArticleHighlight>): List<ArticleHighlight> =
        highlights
            .distinctBy { it.id }
            .filter { it.passage.isNotBlank() }
            .sortedByDescending { it.createdAt }
}
