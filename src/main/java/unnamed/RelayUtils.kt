/*
 * Reads a plain string field from a raw JSON event.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object RelayUtils {
    /** The text of [key] when it holds a JSON string; null when it is absent or of another kind. */
    @JvmStatic
    fun stringField(obj: JsonObject, key: String): String? =
        (obj[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
}
