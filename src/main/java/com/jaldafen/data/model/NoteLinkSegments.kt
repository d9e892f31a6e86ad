/*
 * Splits a note body into ordered text and link segments. The regex finds URL candidates, and only
 * those in the approved list become links. Text between links is tidied, and blank pieces are
 * dropped.
 */
package com.jaldafen.data.model

/**
 * Pure model for rendering a note body: the plain-text segments interleaved
 * with the approved web links, in the order they appear in the body.
 */
object NoteLinkSegments {

    sealed class Segment {
        /** Plain text between links, already whitespace-tidied. Never blank. */
        data class Text(val text: String) : Segment()
        /** An approved web link. */
        data class Link(val url: String) : Segment()
    }

    private val URL_REGEX = Regex("""https?://[^\s<>")\]]*[^\s<>")\].,;:!?'"]""", RegexOption.IGNORE_CASE)
    // Collapses runs of two or more spaces or tabs into a single space.
    private val SPACE_RUN = Regex("[ \\t]{2,}")

    private fun tidy(raw: String): String? = raw.replace(SPACE_RUN, " ").trim().ifEmpty { null }

    /**
     * Split [text] at every occurrence of an approved link, in order.
     * Only the first occurrence of a link becomes a Link segment; later
     * occurrences of the same link are removed from the text.
     */
    fun split(text: String, links: List<String>): List<Segment> {
        if (links.isEmpty()) return tidy(text)?.let { listOf(Segment.Text(it)) } ?: emptyList()
        val approved = links.toSet()
        val out = mutableListOf<Segment>()
        val once = HashSet<String>()
        val run = StringBuilder()
        var at = 0
        for (m in URL_REGEX.findAll(text)) {
            if (m.value !in approved) continue
            // For a repeated link, the URL text is cut out but the run is not flushed, so the text
            // on either side of it joins into one segment.
            run.append(text, at, m.range.first); at = m.range.last + 1
            if (!once.add(m.value)) continue
            tidy(run.toString())?.let { out += Segment.Text(it) }
            run.setLength(0)
            out += Segment.Link(m.value)
        }
        // Appends whatever comes after the last approved link.
        run.append(text, at, text.length)
        tidy(run.toString())?.let { out += Segment.Text(it) }
        return out
    }
}
