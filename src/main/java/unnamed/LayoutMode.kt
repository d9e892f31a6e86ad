/* How the media gallery lays out its items, kept by name under "mediaGallery.layoutMode". */
package unnamed

enum class LayoutMode { GRID, LIST }
