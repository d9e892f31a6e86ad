/*
 * Applies one animation value to the scope it is invoked with, choosing the effect by mode. Mode 0
 * returns a HavenConfig copy with that font scale, and mode 2 draws a ring over the content. The
 * others set alpha, and in most cases scale, on a graphics layer.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.jaldafen.relay.HavenConfig

class ScaleAnimation(
    @JvmField val value: Float,
    @JvmField val mode: Byte,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                return (scope as HavenConfig).copy(fontScale = value)
            }
            1 -> {
                val layer = scope as GraphicsLayerScope
                layer.alpha = value
                // Scale runs from 0.85 at value 0 to 1.0 at value 1, so 0.5 gives a
                // half-transparent layer at 0.925.
                val scale = (value * 0.15f) + 0.85f
                layer.scaleX = scale
                layer.scaleY = scale
            }
            2 -> {
                with(scope as ContentDrawScope) {
                    drawContent()
                    // Value is a stroke width in dp. The radius subtracts the whole stroke, so the
                    // centered stroke's outer edge lands exactly on the smaller side.
                    val stroke = value.dp.toPx()
                    drawCircle(
                        color = Color.Red,
                        radius = (size.minDimension - stroke) / 2f,
                        center = Offset(size.width / 2f, size.height / 2f),
                        style = Stroke(width = stroke),
                    )
                }
            }
            3 -> {
                val layer = scope as GraphicsLayerScope
                // Fades out over the first 62.5% of the range: value 0.5 gives 0.2, and anything
                // above 0.625 clamps to 0.
                var alpha = 1f - value * 1.6f
                if (alpha < 0f) alpha = 0f
                layer.alpha = alpha
            }
            4 -> {
                val layer = scope as GraphicsLayerScope
                layer.alpha = value
                val scale = (value * 0.15f) + 0.85f
                layer.scaleX = scale
                layer.scaleY = scale
            }
            else -> {
                val layer = scope as GraphicsLayerScope
                layer.alpha = value
                // A pivot at the bottom-left corner makes the layer shrink toward that corner
                // instead of its center.
                layer.transformOrigin = TransformOrigin(0f, 1f)
                val scale = (value * 0.15f) + 0.85f
                layer.scaleX = scale
                layer.scaleY = scale
            }
        }
        return Unit
    }
}
