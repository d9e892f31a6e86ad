/*
 * One entry of the recent-notes file: an account's npub, its name (cut to 100) and its picture
 * URL (cut to 4096), or none.
 */
package unnamed

data class RecentNote(@JvmField val npub: String, @JvmField val name: String, @JvmField val picture: String?)
