/*
 * The onboarding tip card's shape (JaldaFenHelpers2.renderTipCard: its shadow, background and
 * border): a rounded card with a small arrow on the side its anchor's placement names (pointing
 * up from the top, or down from the bottom), centred; without an anchor, the plain rounded card.
 * The arrow stands in the 10 of padding that renderTipCard adds on that side (TipArrowSpec).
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

class TipShape(private val anchor: TipAnchor?, @Suppress("unused") private val kind: Byte) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val arrowHeight = TipArrowSpec.HEIGHT * density.density
        val arrowWidth = TipArrowSpec.WIDTH * density.density
        val radius = TipArrowSpec.CORNER * density.density
        val placement = anchor?.placement
        val top = if (placement == TipPlacement.TOP) arrowHeight else 0f
        val bottom = if (placement == TipPlacement.BOTTOM) size.height - arrowHeight else size.height
        val path = Path()
        path.addRoundRect(RoundRect(0f, top, size.width, bottom, CornerRadius(radius, radius)))
        val middle = size.width / 2f
        when (placement) {
            TipPlacement.TOP -> {
                path.moveTo(middle - arrowWidth / 2f, top)
                path.lineTo(middle, 0f)
                path.lineTo(middle + arrowWidth / 2f, top)
                path.close()
            }
            TipPlacement.BOTTOM -> {
                path.moveTo(middle - arrowWidth / 2f, bottom)
                path.lineTo(middle, size.height)
                path.lineTo(middle + arrowWidth / 2f, bottom)
                path.close()
            }
            null -> {}
        }
        return Outline.Generic(path)
    }
}
