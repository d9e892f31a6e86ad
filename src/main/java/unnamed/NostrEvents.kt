/*
 * Helpers for events read as JSON objects (NostrWebTask kind 7 counting greeting notes): a string
 * field of the event, and the patterns a note's text is split into words with: punctuation and
 * runs of white space become spaces, the words are runs of letters, digits and apostrophes, and a
 * short GM word is "gm" with any number of g's and m's ("gm", "gmm", "ggmm"). No file held it; it
 * is written from that caller.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object NostrEvents {
    @JvmField val PUNCTUATION = Regex("[\\p{P}\\p{S}&&[^']]")
    @JvmField val WHITESPACE = Regex("\\s+")
    @JvmField val TOKEN_PATTERN = Regex("[\\p{L}\\p{N}']+")
    @JvmField val SHORT_WORD = Regex("g+m+")

    /** The field [name] when it holds a JSON string, else null. */
    @JvmStatic
    fun stringField(event: JsonObject, name: String): String? {
        val value = event[name] as? JsonPrimitive ?: return null
        return if (value.isString) value.content else null
    }
}
