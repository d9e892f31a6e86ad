/*
 * AuthorInfo.collect, which ResultCollector calls for each author key of a thread: written from
 * that caller (no file held it). A key comes back once, the first time it is seen, and only when
 * the repository holds no profile for it yet: the profiles still to be fetched.
 */
package unnamed

object AuthorInfo {
    /** [hex] when it is new to [seen] and [source] has no profile for it, else null. */
    fun collect(source: FeedRepository, hex: String, seen: MutableSet<String>): String? {
        if (!seen.add(hex)) return null
        return if (source.profiles.value.containsKey(hex)) null else hex
    }
}
