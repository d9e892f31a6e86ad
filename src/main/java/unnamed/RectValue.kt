/*
 * The target transform of a layer that moves toward other bounds: the scale it reaches and its
 * x and y translation in pixels. LambdaBody interpolates a graphics layer from scale 1 at (0, 0)
 * toward it as the animation progresses.
 */
package unnamed

data class RectValue(
    @JvmField val scale: Float,
    @JvmField val x: Float,
    @JvmField val y: Float,
)
