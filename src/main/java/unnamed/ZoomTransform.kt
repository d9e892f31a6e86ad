/*
 * The transform that the media viewer's shared-element start applies to its fitted image
 * (JaldaFenHelpers2.computeSharedZoom): scale it by [scale] about its top-left corner, then move it
 * by [translateX] and [translateY] pixels, so that it covers the thumbnail it was opened from.
 * [IDENTITY] leaves the image where it is; computeSharedZoom keeps it when no finite positive scale
 * can be had. No file held it; it is written from that caller with only what it uses.
 */
package unnamed

data class ZoomTransform(
    @JvmField val scale: Float,
    @JvmField val translateX: Float,
    @JvmField val translateY: Float,
) {
    companion object {
        /** Scale 1, no translation. */
        @JvmField
        val IDENTITY = ZoomTransform(1.0f, 0.0f, 0.0f)
    }
}
