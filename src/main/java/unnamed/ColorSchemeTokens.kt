/*
 * Forwarders for GraphicsLayerScope members that Java can't call by name (their JVM names are
 * mangled for the TransformOrigin value class).
 */
@file:JvmName("ColorSchemeTokens")

package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/** Sets the layer's pivot, as fractions of its width and height. */
fun setPivot(scope: GraphicsLayerScope, pivotFractionX: Float, pivotFractionY: Float) {
    scope.transformOrigin = TransformOrigin(pivotFractionX, pivotFractionY)
}
