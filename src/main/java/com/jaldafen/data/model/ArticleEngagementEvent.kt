/*
 * Holds one raw engagement event and maps it onto a FeedNote, keeping its own kind rather than
 * fixing one.
 */
package com.jaldafen.data.model

/**
 * An engagement event on an article, convertible to a [FeedNote] of the
 * same kind.
 */
data class ArticleEngagementEvent(
    val id: String,
    val kind: Int,
    val pubkey: String,
    val content: String,
    val createdAt: Long,
    val tags: List<List<String>>
) {
    /**
     * Every field is passed through unchanged, including the tag lists.
     */
    fun toNote(): FeedNote = FeedNote.fromEvent(
        id = id,
        pubkey = pubkey,
        content = content,
        tags = tags,
        createdAt = createdAt,
        kind = kind
    )
}
