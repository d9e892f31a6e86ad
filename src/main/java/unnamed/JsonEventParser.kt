/*
 * Finds a schema.org object (an Event) in a page's ld-json scripts and reads its values: plain
 * strings, and texts cleaned of markup and HTML character references.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object JsonEventParser {
    private val json = Json { isLenient = true }
    private val ldJsonScript = Regex(
        "<script[^>]*type\\s*=\\s*[\"']application/ld\\+json[\"'][^>]*>(.*?)</script>",
        setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL),
    )
    private val characterReference = Regex("&(#?[0-9A-Za-z]+);")
    private val tag = Regex("<[^>]*>")
    private val whitespace = Regex("\\s+")

    /** The named character references that texts use most. */
    @JvmField
    val namedEntities: Map<String, String> = mapOf(
        "amp" to "&", "lt" to "<", "gt" to ">", "quot" to "\"", "apos" to "'", "nbsp" to " ",
        "ndash" to "\u2013", "mdash" to "\u2014", "hellip" to "\u2026", "lsquo" to "\u2018",
        "rsquo" to "\u2019", "ldquo" to "\u201c", "rdquo" to "\u201d", "copy" to "\u00a9",
        "reg" to "\u00ae", "trade" to "\u2122", "euro" to "\u20ac", "middot" to "\u00b7",
    )

    /** The character of [codePoint], or null when it is not a valid code point. */
    @JvmStatic
    fun fromCodePoint(codePoint: Int): String? =
        if (Character.isValidCodePoint(codePoint)) String(Character.toChars(codePoint)) else null

    /**
     * The first object of the page's ld-json whose @type is [type] (or lists it), searched through
     * arrays, @graph and nested objects; null when no script holds one. A script that isn't JSON
     * is skipped.
     */
    fun findObject(html: String, type: String): JsonObject? =
        ldJsonScript.findAll(html).map { it.groupValues[1] }.firstNotNullOfOrNull { script ->
            runCatching { json.parseToJsonElement(script.trim()) }.getOrNull()?.let { find(it, type) }
        }

    private fun find(element: JsonElement, type: String): JsonObject? = when (element) {
        is JsonArray -> element.firstNotNullOfOrNull { find(it, type) }
        is JsonObject -> {
            val types = when (val t = element["@type"]) {
                is JsonArray -> t.mapNotNull { stringValue(it) }
                else -> listOfNotNull(stringValue(t))
            }
            if (type in types) element else element.values.firstNotNullOfOrNull { find(it, type) }
        }
        else -> null
    }

    /** The string that [element] holds, or null when it is absent or not a string. */
    fun stringValue(element: JsonElement?): String? =
        (element as? JsonPrimitive)?.takeIf { it.isString }?.content

    /**
     * [text] without markup, its character references decoded (an unknown one stays as written)
     * and its whitespace collapsed to single spaces, trimmed.
     */
    fun cleanText(text: String): String =
        characterReference.replace(tag.replace(text, " ")) { match ->
            val entity = match.groupValues[1]
            namedEntities[entity]
                ?: when {
                    entity.startsWith("#x") || entity.startsWith("#X") -> entity.substring(2).toIntOrNull(16)?.let { fromCodePoint(it) }
                    entity.startsWith("#") -> entity.substring(1).toIntOrNull(10)?.let { fromCodePoint(it) }
                    else -> null
                }
                ?: match.value
        }.replace(whitespace, " ").trim()
}
