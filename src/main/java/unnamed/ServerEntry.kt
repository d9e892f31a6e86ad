/* One media server of the copy screen's list, by its URL. */
package unnamed

data class ServerEntry(@JvmField val url: String)
