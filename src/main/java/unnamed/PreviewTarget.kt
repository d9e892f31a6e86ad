/*
 * What NostrUiUtils.previewRow previews: a title and the address it opens.
 */
package unnamed

class PreviewTarget(@JvmField val title: String, @JvmField val url: String)
