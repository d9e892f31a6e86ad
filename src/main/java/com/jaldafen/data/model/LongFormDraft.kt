/*
 * A long-form post's draft (NIP-23, kind 30023): its title, summary, markdown body, optional header
 * image and, for a recipe, the recipe's parts. No file held it; it is written from its callers:
 * LongFormPublisher (copy(image), content(), tags(publishedAt)), the composer's draft save (the
 * six-part constructor with a Recipe of six texts) and check (lines), and the draft store's parse.
 */
package com.jaldafen.data.model

import java.util.UUID
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** Everything needed to build a kind 30023 long-form post. */
@Serializable
data class LongFormDraft(
    val title: String = "",
    val summary: String = "",
    val body: String = "",
    val image: String? = null,
    val recipe: Recipe? = null,
    val dTag: String? = null,
) {
    /** A recipe's parts, each as typed; ingredients and steps one a line. */
    @Serializable
    data class Recipe(
        val ingredients: String = "",
        val steps: String = "",
        val prepTime: String = "",
        val cookTime: String = "",
        val servings: String = "",
        val notes: String = "",
    )

    /**
     * The post's markdown: the body, then for a recipe its times and servings, the ingredients as
     * a list and the steps numbered, and its notes.
     */
    fun content(): String {
        val recipe = recipe ?: return body.trim()
        return buildString {
            append(body.trim())
            val facts = listOf("Prep" to recipe.prepTime, "Cook" to recipe.cookTime, "Serves" to recipe.servings)
                .filter { it.second.isNotBlank() }
                .joinToString(" · ") { "${it.first}: ${it.second.trim()}" }
            if (facts.isNotEmpty()) append("\n\n").append(facts)
            val ingredients = lines(recipe.ingredients)
            if (ingredients.isNotEmpty()) {
                append("\n\n## Ingredients\n")
                append(ingredients.joinToString("\n") { "- $it" })
            }
            val steps = lines(recipe.steps)
            if (steps.isNotEmpty()) {
                append("\n\n## Steps\n")
                append(steps.mapIndexed { i, step -> "${i + 1}. $step" }.joinToString("\n"))
            }
            if (recipe.notes.isNotBlank()) append("\n\n## Notes\n").append(recipe.notes.trim())
        }.trim()
    }

    /** The kind 30023 tags: d, title, summary, image, published_at, and a recipe's "recipe" topic. */
    fun tags(publishedAt: Long, dTagFallback: () -> String = { UUID.randomUUID().toString().lowercase() }): List<List<String>> {
        val tags = mutableListOf<List<String>>()
        tags.add(listOf("d", dTag ?: dTagFallback()))
        tags.add(listOf("title", title.trim()))
        if (summary.isNotBlank()) tags.add(listOf("summary", summary.trim()))
        if (!image.isNullOrBlank()) tags.add(listOf("image", image))
        tags.add(listOf("published_at", "$publishedAt"))
        if (recipe != null) tags.add(listOf("t", "recipe"))
        return tags
    }

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        /** The non-blank lines of [text], trimmed. */
        @JvmStatic
        fun lines(text: String): List<String> = text.lines().map { it.trim() }.filter { it.isNotEmpty() }

        /** A draft saved as JSON; null when [text] is not one. */
        @JvmStatic
        fun parse(text: String): LongFormDraft? = runCatching { json.decodeFromString(serializer(), text) }.getOrNull()
    }
}
