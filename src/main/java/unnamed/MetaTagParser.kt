/*
 * Reads a page's link-preview fields from its HTML head (NostrWebTask kind 3): the content of a
 * <meta> tag by its property or name (og:title, twitter:image, ...; either attribute order), the
 * <title> text, and the clean-up of a value (entities decoded, white space collapsed, blank as
 * null). No file held it; it is written from that caller.
 */
package unnamed

object MetaTagParser {
    @JvmField val TITLE_REGEX = Regex("<title[^>]*>(.*?)</title>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

    private val META_TAG = Regex("<meta\\s[^>]*>", RegexOption.IGNORE_CASE)
    private val ATTRIBUTE = Regex("([a-zA-Z:-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)')")

    /** The content of the first <meta> whose property or name is [key] (case ignored), or null. */
    @JvmStatic
    fun metaContent(html: String, key: String): String? {
        for (tag in META_TAG.findAll(html)) {
            val attributes = HashMap<String, String>()
            for (a in ATTRIBUTE.findAll(tag.value)) {
                attributes[a.groupValues[1].lowercase()] = a.groupValues[3].ifEmpty { a.groupValues[4] }
            }
            val name = attributes["property"] ?: attributes["name"] ?: continue
            if (name.equals(key, ignoreCase = true)) return attributes["content"]
        }
        return null
    }

    /** [text] with its HTML entities decoded and white space collapsed; null when nothing is left. */
    @JvmStatic
    fun cleanText(text: String?): String? {
        if (text == null) return null
        val decoded = text
            .replace("&amp;", "&").replace("&lt;", "<").replace("&gt;", ">")
            .replace("&quot;", "\"").replace("&#39;", "'").replace("&apos;", "'").replace("&nbsp;", " ")
            .replace(Regex("&#(\\d+);")) { m -> m.groupValues[1].toIntOrNull()?.let { String(Character.toChars(it)) } ?: m.value }
        return decoded.replace(Regex("\\s+"), " ").trim().ifEmpty { null }
    }
}
