/*
 * Which notes a vault list shows: short notes, long-form articles (recipes among them) or
 * highlights. The companion tells a recipe article from its topic tags.
 */
package com.jaldafen.data.model

enum class VaultNoteScope {
    NOTES,
    ARTICLES,
    HIGHLIGHTS;

    companion object {
        /** Whether an article's [tags] carry a recipe topic ("t" zapcooking, nostrcooking or zapcooking-*). */
        fun isRecipe(tags: List<List<String>>): Boolean = RecipeTopics.INSTANCE.matches(tags)
    }
}
