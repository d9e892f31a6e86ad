/*
 * The speech-bubble outline of ComposeSections.drawLabeledField: a rounded body and, when the
 * bubble points somewhere, a tail under it at tailX (pixels from the bubble's left edge), taking
 * the 8 of bottom padding the row leaves for it. The tail is kept clear of the rounded corners.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class BubbleShape(private val tailX: Float?) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val tail = if (tailX != null) with(density) { 8.dp.toPx() } else 0f
        val radius = with(density) { 12.dp.toPx() }
        val bodyHeight = size.height - tail
        val path = Path()
        path.addRoundRect(RoundRect(0f, 0f, size.width, bodyHeight, CornerRadius(radius)))
        if (tailX != null) {
            val min = radius + tail
            val max = size.width - min
            val x = if (max >= min) tailX.coerceIn(min, max) else size.width / 2f
            path.moveTo(x - tail, bodyHeight)
            path.lineTo(x, size.height)
            path.lineTo(x + tail, bodyHeight)
            path.close()
        }
        return Outline.Generic(path)
    }

    override fun equals(other: Any?): Boolean = other is BubbleShape && other.tailX == tailX

    override fun hashCode(): Int = tailX.hashCode()
}
