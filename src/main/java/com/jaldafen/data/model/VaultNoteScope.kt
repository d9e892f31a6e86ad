/*
 * Which notes a vault list shows: short notes, long-form articles (recipes among them) or
 * highlights. The companion tells a recipe article from its topic tags.
 */
package com.jaldafen.data.model

enum class VaultNoteScope {
    NOTES,
    ARTICLES,
    HIGHLIGHTS;

    /**
     * Whether older pages of the scope load by button: articles and highlights, whose kinds the
     * vault keeps out of its live window's trim; short notes page with the live subscription.
     */
    val pagesByButton: Boolean
        get() = this != NOTES

    /** The event kinds the scope shows: notes, reposts, comments and polls; long-form articles; highlights. */
    fun kinds(): List<Int> = when (this) {
        NOTES -> listOf(1, 6, 1111, 1068)
        ARTICLES -> listOf(30023)
        HIGHLIGHTS -> listOf(9802)
    }

    companion object {
        /** Whether an article's [tags] carry a recipe topic ("t" zapcooking, nostrcooking or zapcooking-*). */
        fun isRecipe(tags: List<List<String>>): Boolean = RecipeTopics.INSTANCE.matches(tags)

        /** The scope whose page lists an event of [kind]: articles, highlights, else notes (also for no kind). */
        fun forKind(kind: Int?): VaultNoteScope = entries.firstOrNull { kind != null && kind in it.kinds() } ?: NOTES
    }
}
