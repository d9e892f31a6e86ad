/*
 * One relay of the relay list (RelayListItem): its URL and whether it is enabled. Written from its
 * caller; other files' RelayEntry (a back-stack entry, a relay client's entry) stand for other things.
 */
package unnamed

data class RelayEntry(@JvmField val url: String, @JvmField val enabled: Boolean)
