/*
 * A callback told where a keyed element now sits: its key and the x and y of its position, as
 * LambdaDispatch kind 18 unpacks them from a packed Offset. No file held it; written from that
 * caller.
 */
package unnamed

fun interface PointSink {
    fun onPoint(key: String, x: Float, y: Float)
}
