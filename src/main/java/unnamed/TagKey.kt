/*
 * One entry of a bookmark-style list as the tag that holds it: the tag's [name] ("e" for a note,
 * "a" for an addressable event, "t" for a hashtag, ...) and its [value]. SuspendTask3 16 adds one
 * to a list event's tags or removes every tag with the same key.
 */
package unnamed

data class TagKey(@JvmField val name: String, @JvmField val value: String) {
    /** The tag as it stands in an event: [name, value]. */
    fun toTag(): List<String> = listOf(name, value)
}

/** Tag helpers. */
object Tags {
    /** The key of [tag]: its name and first value; null for a tag with fewer than two elements. */
    @JvmStatic
    fun keyOf(tag: List<*>): TagKey? =
        if (tag.size >= 2) TagKey(tag[0].toString(), tag[1].toString()) else null
}
