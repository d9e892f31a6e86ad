/*
 * One entry of the scheduled posts list (RelayActionCoroutine kinds 12 to 14). No file held it; it
 * is written from those bodies, which read only its key: the key names the entry in the view
 * model's item store, and removing an item drops every list entry with the same key.
 */
package unnamed

class ScheduledItem(@JvmField val key: String)
