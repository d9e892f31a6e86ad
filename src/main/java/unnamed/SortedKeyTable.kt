package unnamed

/**
 * A table of entries with their int keys sorted ascending (FeedUtils.indexOfNextKey searches the
 * keys by binary search over as many places as there are entries).
 */
class SortedKeyTable(@JvmField val keys: IntArray, @JvmField val entries: Array<Any?>)
