/*
 * The size callback of AppIcons.ActionPanel (the zoomable panel): onSizeChanged hands it the
 * panel's measured size, which it stores in the size state as a PackedSize (width in the high 32
 * bits, height in the low 32), the form that calculateBoundedOffset and the gesture handlers
 * read. The kind byte is the tag its one caller passes; it does not change what is stored.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class StateUpdateCallback(
    @JvmField val size: MutableState<Any?>,
    @JvmField val kind: Byte,
) : (IntSize) -> Unit {
    override fun invoke(measured: IntSize) {
        size.value = PackedSize((measured.width.toLong() shl 32) or (measured.height.toLong() and 0xffffffffL))
    }
}
