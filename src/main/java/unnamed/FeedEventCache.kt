/*
 * The bounded cache that EventCacheIngest.fetchMissingNotes keeps of each note's nevent
 * references (event id and relay hint), keyed by note id, so a note's content is decoded once. It
 * holds at most maxSize notes and drops the least recently used one past that.
 */
package unnamed

class FeedEventCache(private val maxSize: Int) {
    private val entries = object : LinkedHashMap<String, List<Pair<String, String?>>>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, List<Pair<String, String?>>>?): Boolean =
            size > maxSize
    }

    /** The references cached for [id], or the ones [compute] decodes, which are kept for next time. */
    fun getOrPut(id: String, compute: () -> List<Pair<String, String?>>): List<Pair<String, String?>> =
        synchronized(entries) { entries.getOrPut(id, compute) }
}
