/*
 * What an article's card and share show, read from a long-form note's tags: its title (a blank or
 * missing one shown as "Untitled article"), its summary, its cover image and when it was published
 * (its published_at tag in seconds, else the note's own time).
 */
package com.jaldafen.data.model

import java.util.Date

data class ArticleMeta(
    val title: String,
    val summary: String?,
    val imageUrl: String?,
    val publishedAt: Date,
) {
    companion object {
        fun from(note: FeedNote): ArticleMeta {
            fun value(name: String): String? =
                note.tags.firstOrNull { it.size >= 2 && it[0] == name }?.get(1)?.trim()?.takeIf { it.isNotEmpty() }
            val publishedAt = value("published_at")?.toLongOrNull()?.let { Date(it * 1000) } ?: note.createdAt
            return ArticleMeta(value("title") ?: "Untitled article", value("summary"), value("image"), publishedAt)
        }

        /**
         * The card's preview paragraph: the summary when the article has one, else the gated
         * article's public teaser; null when neither has text.
         */
        fun previewText(summary: String?, teaserBody: String?): String? =
            summary?.takeIf { it.isNotBlank() } ?: teaserBody?.trim()?.takeIf { it.isNotEmpty() }

        /** Minutes to read the content at 200 words a minute, at least 1; null when it has no words. */
        fun readingTimeMinutes(content: String): Int? {
            val words = content.split(Regex("\\s+")).count { it.isNotEmpty() }
            return if (words == 0) null else maxOf(1, (words + 199) / 200)
        }
    }
}

/**
 * The title a note card shows in place of a long-form article's raw text (FeedComponents.NoteCard
 * reads it before falling back to the content): the kind-30023 note's title tag on one line, its
 * runs of whitespace and line breaks condensed to single spaces; null for any other kind or when
 * the article has no title.
 */
val FeedNote.condensedTitle: String?
    get() {
        if (kind != 30023) return null
        val title = tags.firstOrNull { it.size >= 2 && it[0] == "title" }?.get(1) ?: return null
        return title.trim().replace(Regex("\\s+"), " ").takeIf { it.isNotEmpty() }
    }
