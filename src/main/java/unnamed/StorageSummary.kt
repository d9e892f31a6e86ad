/*
 * The local relay's media storage as RelayStorageTask scans it: one [KindStats] per [MediaKind],
 * in the enum's order, kinds without files at zero.
 *
 * No file held it; it is written from its callers.
 */
package unnamed

data class StorageSummary(@JvmField val items: ArrayList<KindStats>)
