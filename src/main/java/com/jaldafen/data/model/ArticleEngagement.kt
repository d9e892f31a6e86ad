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

    /**
     * The body blocks of an article's markdown [content], in order: its paragraphs, split at blank
     * lines, each trimmed, empty ones dropped (ArticleCard draws them one by one and places
     * highlights by their index). Written from that caller; the split at blank lines is a reading.
     */
    fun blocks(content: String): List<String> =
        content.split(Regex("\\n\\s*\\n")).map { it.trim() }.filter { it.isNotEmpty() }

    /**
     * Which of [blocks] each of [highlights] falls in, by block index: a highlight goes to the first
     * block whose plain text holds its passage (runs of whitespace compared as one space); one whose
     * passage no block holds is left out. Written from ArticleCard's call (a reading).
     */
    fun place(highlights: List<ArticleHighlight>, blocks: List<String>): Map<Int, List<ArticleHighlight>> {
        val plain = blocks.map { squeeze(plainText(it)) }
        val placed = LinkedHashMap<Int, MutableList<ArticleHighlight>>()
        for (highlight in highlights) {
            val passage = squeeze(highlight.passage)
            if (passage.isEmpty()) continue
            val index = plain.indexOfFirst { it.contains(passage) }
            if (index >= 0) placed.getOrPut(index) { ArrayList() }.add(highlight)
        }
        return placed
    }

    /**
     * [block] without its markdown marks: heading, quote and list markers, emphasis, strike and code
     * marks dropped, links and images as their text. Written from ArticleCard's paragraph picker (a
     * reading).
     */
    fun plainText(block: String): String =
        block.lines().joinToString("\n") { line ->
            line.replace(Regex("^\\s{0,3}(#{1,6}\\s+|>\\s?|[-*+]\\s+|\\d+\\.\\s+)"), "")
        }
            .replace(Regex("!?\\[([^\\]]*)]\\([^)]*\\)"), "$1")
            .replace(Regex("(\\*\\*|__|~~)(.+?)\\1"), "$2")
            .replace(Regex("([*_`])(.+?)\\1"), "$2")
            .trim()

    /**
     * The tags of a kind-9802 highlight of [text] in the article [id] (its address for an
     * addressable kind, else its id, with [relay]), crediting its author [pubkey]; [context] (the
     * picked paragraph) when it is more than the text, and [comment] when given. Written from the
     * article screen's confirm (ComposeLambda kind 0; NIP-84's tags, a reading).
     */
    fun highlightTags(id: String, kind: Int, pubkey: String, tags: List<List<String>>, relay: String, text: String, context: String, comment: String): List<List<String>> {
        val address = NIP10Thread.coordinate(kind, pubkey, tags)
        val out = ArrayList<List<String>>()
        out.add(if (address != null) listOf("a", address, relay) else listOf("e", id, relay))
        out.add(listOf("p", pubkey, relay, "author"))
        if (context.isNotBlank() && squeeze(context) != squeeze(text)) out.add(listOf("context", context.trim()))
        if (comment.isNotBlank()) out.add(listOf("comment", comment.trim()))
        return out
    }

    private fun squeeze(text: String): String = text.trim().replace(Regex("\\s+"), " ")
}
