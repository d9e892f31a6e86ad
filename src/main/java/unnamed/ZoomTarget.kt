/*
 * Where the media viewer's shared-element start begins (JaldaFenHelpers2.computeSharedZoom): the
 * [transform] that maps the fitted image onto the source thumbnail, and that thumbnail's box in
 * viewport coordinates ([startRect]). No file held it; it is written from that caller.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

class ZoomTarget(
    @JvmField val transform: ZoomTransform,
    @JvmField val startRect: Rect,
)
