/*
 * Checks a raw event against one article and wraps it as a highlight with a trimmed passage and an
 * optional comment. The caller supplies both the article's event id and its optional a-tag value,
 * and the result is null whenever any check fails. toNote turns an accepted highlight back into a
 * kind 9802 FeedNote.
 */
package com.jaldafen.data.model

/**
 * A NIP-84 highlight (kind 9802) with narrowly-scoped client-side
 * verification: the highlight's `#e` or `#a` tag references the target
 * article.
 */
data class ArticleHighlight(
    val id: String,
    val pubkey: String,
    val passage: String,
    val comment: String?,
    val createdAt: Long,
    val tags: List<List<String>>
) {
    /**
     * Emits the trimmed passage as content, and the separate comment reaches the note only through
     * the original tags.
     */
    fun toNote(): FeedNote = FeedNote.fromEvent(
        id = id,
        pubkey = pubkey,
        content = passage,
        tags = tags,
        createdAt = createdAt,
        kind = 9802
    )

    companion object {
        /**
         * Cap on how far a highlight's `created_at` may sit in the future
         * before it is treated as malformed.
         */
        const val MAX_FUTURE_SKEW_SECONDS = 10 * 60L

        /**
         * Returns an [ArticleHighlight] parsed from a raw event, or null when
         * the event isn't a NIP-84 highlight or fails verification. The
         * highlight must point at its source via an `e` or `a` tag; either
         * reference is accepted.
         *
         * [now] is the clock used for future-skew validation; defaults to
         * the system clock.
         */
        fun from(
            kind: Int,
            id: String,
            pubkey: String,
            passage: String,
            createdAt: Long,
            tags: List<List<String>>,
            articleEventId: String,
            articleATag: String?,
            now: Long = System.currentTimeMillis() / 1000
        ): ArticleHighlight? {
            // Any other kind is rejected before tags are scanned; with now = 1000, createdAt up to
            // 1600 passes and 1601 fails, while past timestamps are never limited.
            if (kind != 9802) return null
            // Reject highlights dated too far in the future.
            if (createdAt > now + MAX_FUTURE_SKEW_SECONDS) return null

            // Tags with fewer than two entries are skipped, and a null articleATag means only an e
            // tag can match.
            val hasMatchingRef = tags.any { tag ->
                if (tag.size < 2) return@any false
                when (tag[0]) {
                    "e" -> tag[1] == articleEventId
                    "a" -> articleATag != null && tag[1] == articleATag
                    else -> false
                }
            }
            val trimmed = passage.trim()
            // Length is measured after trimming, so whitespace-only passages fail and surrounding
            // spaces never push a passage past 1000.
            if (!hasMatchingRef || trimmed.isEmpty() || trimmed.length > 1000) return null

            // Only the first comment tag is read, and a blank value becomes null rather than an
            // empty string.
            val comment = tags.firstOrNull {
                it.size >= 2 && it[0] == "comment"
            }?.get(1)?.trim()?.ifEmpty { null }

            return ArticleHighlight(
                id = id,
                pubkey = pubkey,
                passage = trimmed,
                comment = comment,
                createdAt = createdAt,
                tags = tags
            )
        }
    }
}
