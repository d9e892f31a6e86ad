/*
 * A link that opens an event outside the app: the label of its menu item and the web URL.
 */
package unnamed

data class ExternalLink(@JvmField val label: String, @JvmField val url: String)
