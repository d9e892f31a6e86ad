/*
 * A sort order of the media gallery, saved by its key under "mediaGallery.sortOption"
 * (SortOptionSaver).
 */
package unnamed

data class SortOption(@JvmField val key: String)
