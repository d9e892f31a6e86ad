/*
 * The tags of a raw JSON event, each as the list of its string values, looked up by tag name.
 * TagIndexCompanion.from reads them from an event.
 */
package unnamed

class TagIndex(@JvmField val tags: List<List<String>>) {
    /** The second value of every tag named [name], in tag order; tags with no value are skipped. */
    fun values(name: String): ArrayList<String> {
        val out = ArrayList<String>()
        for (tag in tags) {
            if (tag.size >= 2 && tag[0] == name) out.add(tag[1])
        }
        return out
    }

    companion object
}
