/*
 * A rectangle in pixels as its left and top edges and its width and height (a node's position and
 * size, or its clipped part: left 10 and right 110 give a width of 100). LambdaBody's shared-bounds
 * clip reads the start rectangle from it.
 */
package unnamed

data class RectBounds(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val width: Float,
    @JvmField val height: Float,
)
