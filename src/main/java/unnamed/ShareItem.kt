/*
 * One file of a share as the composer lists it: its MIME type and name.
 */
package unnamed

data class ShareItem(@JvmField val mime: String, @JvmField val name: String)
