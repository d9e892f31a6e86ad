/*
 * Helpers for schema.org values read from a page's JSON-LD, as SchemaText reads a recipe: the text
 * of a value, a step's text cleaned for display, and an object's @type names.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object JsonLdValues {
    private val markup = Regex("<[^>]*>")
    private val spaces = Regex("\\s+")

    /** The text of [value] when it is a JSON string, else null (also for null, numbers and booleans). */
    @JvmStatic
    fun text(value: JsonElement?): String? = (value as? JsonPrimitive)?.takeIf { it.isString }?.content

    /** [text] without HTML tags, its runs of white space made one space, trimmed. */
    @JvmStatic
    fun clean(text: String): String = text.replace(markup, " ").replace(spaces, " ").trim()

    /** The names in [obj]'s "@type", which is a string or an array of strings; empty when it has none. */
    @JvmStatic
    fun types(obj: JsonObject): List<String> = when (val type = obj["@type"]) {
        is JsonArray -> type.mapNotNull { text(it) }
        else -> listOfNotNull(text(type))
    }
}
