/* The web-link patterns of the share flow. */
package unnamed

object UrlPatterns {
    /** An http(s) link; closing punctuation after it is not part of it. */
    val eventUrl = Regex("https?://[^\\s<>\"']*[^\\s<>\"'.,;:!?)\\]]", RegexOption.IGNORE_CASE)

    /** The same link pattern, searched for inside a text. */
    val eventUrlInText = eventUrl
}
