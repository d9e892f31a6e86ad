/*
 * The graphics-layer block of AppIcons.ActionPanel (the zoomable panel): it scales the content by
 * the scale state on both axes and moves it by the two offset states, so zoom and pan are drawn
 * without a new layout. The kind byte is the tag its one caller passes; it does not change what
 * is drawn.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerBlock(
    @JvmField val scale: MutableFloatState,
    @JvmField val offsetX: MutableFloatState,
    @JvmField val offsetY: MutableFloatState,
    @JvmField val kind: Byte,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        val zoom = scale.floatValue
        layer.scaleX = zoom
        layer.scaleY = zoom
        layer.translationX = offsetX.floatValue
        layer.translationY = offsetY.floatValue
    }
}
