/*
 * The event a note shows, by its id and its author: for a repost, the reposted event.
 */
package unnamed

data class NoteReference(@JvmField val eventId: String, @JvmField val author: String)
