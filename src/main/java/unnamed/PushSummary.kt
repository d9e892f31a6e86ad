/*
 * The grouped push notification as PushNotifications.removeMatching keeps it: how many events it
 * stands for, and the tags (session ids) of the last 32 of them, oldest first.
 */
package unnamed

data class PushSummary(@JvmField val count: Int, @JvmField val tags: List<String>)
