/*
 * The registry of thumbnail bounds that the media viewer's shared-element start reads
 * (JaldaFenHelpers2.computeSharedZoom): one BoundsEntry per (event key, page index). Readers and
 * writers hold this object's lock while they touch [ENTRIES]. No file held it; it is written from
 * that caller with only what it uses.
 */
package unnamed

object SharedBounds {
    @JvmField
    val ENTRIES: HashMap<BoundsKey, BoundsEntry> = HashMap()
}
