/*
 * One row of the local relay's media storage: how many blob files of [kind] the relay keeps and
 * their size in bytes (RelayStorageTask counts them; the storage breakdown sums count and bytes).
 *
 * No file held it; it is written from its callers.
 */
package unnamed

data class KindStats(@JvmField val kind: MediaKind, @JvmField val count: Int, @JvmField val bytes: Long)
