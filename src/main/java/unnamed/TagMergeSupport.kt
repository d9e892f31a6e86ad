/*
 * Merges keys into an event's tag list (GlanceAppWidgetSupport.mergeMuteList merges muted pubkeys
 * into a mute list's "p" tags): every tag is kept in order except a tagName tag whose value is to
 * be removed; each added key that no tagName tag holds yet is appended as [tagName, key].
 * Example: [["p",a],["t",x]] with additions [a,b], no removals, "p" gives
 * [["p",a],["t",x],["p",b]].
 */
package unnamed

object TagMergeSupport {
    @JvmStatic
    fun mergeTags(tags: List<List<String>>, additions: List<*>, removals: List<*>, tagName: String): List<List<String>> {
        val result = ArrayList<List<String>>(tags.size + additions.size)
        val present = HashSet<String>()
        for (tag in tags) {
            val isNamed = tag.size >= 2 && tag[0] == tagName
            if (isNamed && removals.contains(tag[1])) {
                continue
            }
            if (isNamed) {
                present.add(tag[1])
            }
            result.add(tag)
        }
        for (key in additions) {
            val value = key as String
            if (!removals.contains(value) && present.add(value)) {
                result.add(listOf(tagName, value))
            }
        }
        return result
    }
}
