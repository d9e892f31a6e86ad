/*
 * The graphics-layer block of AppIcons.ActionPanel (the zoomable panel): it scales the content by
 * the scale animatable on both axes and moves it by the two offset animatables, so zoom and pan
 * are drawn without a new layout. The kind byte is the tag its one caller passes; it does not
 * change what is drawn.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerBlock(
    @JvmField val scale: Animatable<Float, AnimationVector1D>,
    @JvmField val offsetX: Animatable<Float, AnimationVector1D>,
    @JvmField val offsetY: Animatable<Float, AnimationVector1D>,
    @JvmField val kind: Byte,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        val zoom = scale.value
        layer.scaleX = zoom
        layer.scaleY = zoom
        layer.translationX = offsetX.value
        layer.translationY = offsetY.value
    }
}
