/*
 * The entries CacheManager has posted, by id, guarded by lock (EntryActionHandler removes an
 * entry under it). No file held it; it is written from EntryActionHandler, its only caller.
 */
package unnamed

class EntryRegistry {
    @JvmField val lock = Any()
    @JvmField val entries: MutableMap<String, NotificationEntry> = LinkedHashMap()
}
