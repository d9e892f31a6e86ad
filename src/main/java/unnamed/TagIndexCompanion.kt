/*
 * Builds a TagIndex from the tags array of a raw JSON event.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

object TagIndexCompanion {
    /**
     * The event's tags, or null when tags is absent or not an array. A tag that is not an array is
     * skipped, and inside a tag only string values are kept.
     */
    @JvmStatic
    fun from(event: JsonObject): TagIndex? {
        val tags = event["tags"] as? JsonArray ?: return null
        return TagIndex(tags.mapNotNull { tag ->
            (tag as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.contentOrNull }
        })
    }
}
