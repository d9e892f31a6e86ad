/*
 * A layer's style as a graphics layer block sets it (DispatchFunction6 16): its horizontal scale
 * (scaled by the layer's density there), vertical scale, alpha and translations.
 */
package unnamed

class StyleDelta(
    @JvmField val scaleX: Float,
    @JvmField val scaleY: Float,
    @JvmField val alpha: Float,
    @JvmField val translationX: Float,
    @JvmField val translationY: Float,
)
