/*
 * What an article's card and share show, read from a long-form note's tags: its title (a blank or
 * missing one shown as "Untitled article"), its summary and its cover image.
 */
package com.jaldafen.data.model

data class ArticleMeta(
    val title: String,
    val summary: String?,
    val imageUrl: String?,
) {
    companion object {
        fun from(note: FeedNote): ArticleMeta {
            fun value(name: String): String? =
                note.tags.firstOrNull { it.size >= 2 && it[0] == name }?.get(1)?.trim()?.takeIf { it.isNotEmpty() }
            return ArticleMeta(value("title") ?: "Untitled article", value("summary"), value("image"))
        }
    }
}
