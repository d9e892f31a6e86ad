/*
 * Helpers of the follow-list screen: the default name ordering of entries, counting the keys that
 * are not hidden, and the count labels of the tabs ("Following 120", "Followers 200+": the plus
 * marks that more followers can still be loaded).
 */
package unnamed

object FollowHelpers {
    // Orders entries by their shown name, ignoring case, then by pubkey so equal names keep a
    // stable order.
    @JvmField
    val DEFAULT_ORDER: Comparator<FollowEntry> =
        compareBy<FollowEntry, String>(String.CASE_INSENSITIVE_ORDER) { it.displayName }.thenBy { it.pubkey }

    // Counts the keys that are not in the hidden set.
    @JvmStatic
    fun countExcluding(keys: Collection<*>, hidden: Set<*>): Int = keys.count { !hidden.contains(it) }

    @JvmStatic
    fun formatCount(count: Int, hasMore: Boolean): String = if (hasMore) "$count+" else count.toString()
}
