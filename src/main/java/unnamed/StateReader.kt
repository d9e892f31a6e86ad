/*
 * A popup's size reader (OverlayRenderer, kind 3): the measured size of the menu kept in [state]
 * as a packed float Size (width in the high 32 bits, height in the low), which OverlayRenderer
 * reads to place the menu. Other kinds are built by files that don't build yet.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class StateReader(private val state: MutableState<Any?>, private val kind: Byte) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        if (kind.toInt() == 3) {
            state.value = (size.width.toFloat().toRawBits().toLong() shl 32) or
                (size.height.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}
