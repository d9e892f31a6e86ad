/*
 * One entry that CacheManager posts as a notification, as EntryActionHandler reads it: its id
 * (the notification's key), and the values that RelayAuthenticator 1 hands on to
 * CacheManager.fetch in this order (title, body, kind, author, thread, avatar, the tap's extras).
 * No file held it; it is written from EntryActionHandler, its only reader. (The name CacheEntry
 * that EntryActionHandler used is the built remember-entry class, another thing.)
 */
package unnamed

class NotificationEntry(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField val type: String,
    @JvmField val path: String,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val extras: Map<String, String>,
)
