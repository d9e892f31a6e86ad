/*
 * Draw blocks that capture colours. Case 0 draws FeedComponents.StatusDot's badge (a box 0.78
 * times as wide as it is high) in the orange accent: a rounded body in the accent ([color], the
 * palette's primary) with a small dial ring in the palette's darker shade.
 * No file held it; it is written from that caller.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class pd1(
    @JvmField val color: Long,
    @JvmField val palette: AccentPalette,
    private val kind: Byte,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val corner = size.minDimension * 0.25f
            drawRoundRect(Color(color.toULong()), cornerRadius = CornerRadius(corner, corner))
            val ring = size.minDimension * 0.22f
            drawCircle(
                Color(palette.secondaryContainer.toULong()),
                radius = ring,
                center = center,
                style = Stroke(width = ring * 0.5f),
            )
        }
    }
}
