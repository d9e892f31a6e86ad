/*
 * The source link of a highlight taken from the link the user typed beside the passage, used when
 * the shared page itself names none.
 */
package unnamed

object SourceUrls {
    /** The typed text when it is one whole web link (trimmed), else null. */
    fun fromContext(text: String): String? =
        text.trim().takeIf { it.isNotEmpty() && UrlPatterns.eventUrl.matches(it) }
}
