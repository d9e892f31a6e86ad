/*
 * An account offered to the share portal: its npub, name and, optionally, its picture URL.
 */
package unnamed

data class ShareAccount(@JvmField val npub: String, @JvmField val name: String, @JvmField val picture: String?)
