/*
 * Reads the parts of a private copy (PrivateCopyManager): the copy id from a kind-30078 pointer's
 * d tag, and the typed fields of its decrypted JSON payload.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull

object PrivateCopyCodec {

    /**
     * The id of a private copy: what follows [PrivateCopyManager.D_PREFIX] in the first d tag of a
     * kind-30078 event. Any other kind, no such tag, or an empty id gives null.
     */
    fun copyId(kind: Int, tags: List<List<String>>): String? {
        if (kind != 30078) return null
        val d = tags.firstOrNull { it.size >= 2 && it[0] == "d" } ?: return null
        if (!d[1].startsWith(PrivateCopyManager.D_PREFIX)) return null
        return d[1].substring(PrivateCopyManager.D_PREFIX.length).takeIf { it.isNotEmpty() }
    }

    /** The string written under [name]; null when it is missing or not a JSON string. */
    fun stringField(fields: JsonObject, name: String): String? {
        val value = fields[name] as? JsonPrimitive ?: return null
        return if (value.isString) value.content else null
    }

    /** The whole number written under [name]; null when it is missing, a string or not a Long. */
    fun longField(fields: JsonObject, name: String): Long? {
        val value = fields[name] as? JsonPrimitive ?: return null
        return if (value.isString) null else value.longOrNull
    }

    /** True when [value] is exactly [length] hex digits (either case). */
    fun isHex(length: Int, value: String): Boolean =
        value.length == length && value.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }
}
