/*
 * The key of a thumbnail's bounds in SharedBounds: the note's event key and the page index of the
 * media within that note (JaldaFenHelpers2.computeSharedZoom looks up (eventKey, index)).
 */
package unnamed

data class BoundsKey(val key: Long, val index: Int)
