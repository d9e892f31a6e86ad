/*
 * A popup menu's offset (OverlayRenderer): [x] pixels sideways and [y] pixels down from where it
 * is aligned.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class OffsetFunction(private val x: Int, private val y: Float) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset(x, y.roundToInt())
}
