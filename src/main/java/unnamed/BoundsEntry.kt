/*
 * A thumbnail's bounds as SharedBounds keeps them for the media viewer's shared-element start:
 * the whole [source] box and its [visible] part, in the coordinates that the viewer's viewport
 * offset is measured in (computeSharedZoom subtracts that offset), and whether the thumbnail shows
 * the image [cropped] (so the fitted image must cover the box rather than fit in it).
 * JaldaFenHelpers2.computeSharedZoom reads the three.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

class BoundsEntry(
    @JvmField val source: Rect,
    @JvmField val visible: Rect,
    @JvmField val cropped: Boolean,
)
