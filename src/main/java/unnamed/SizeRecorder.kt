/*
 * The media viewer's viewport recorder (JaldaFenHelpers2.renderFileBrowser, kind 9), the
 * onGloballyPositioned block of its full-size root box: it keeps the box's offset in the root (a
 * boxed Offset, as Offsets.boxOffset stores one) in [offset] and its size (a PackedSize) in
 * [size]. Both start at zero, and computeSharedZoom reads them to place a thumbnail's bounds in
 * the viewer.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class SizeRecorder(
    private val offset: MutableState<Any?>,
    private val size: MutableState<Any?>,
    private val kind: Int,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        offset.value = coordinates.localToRoot(Offset.Zero)
        size.value = PackedSize(packedSize(coordinates))
    }
}
