/*
 * Runs when ZoomResetTask's job ends, cancelled or not, so that the viewer always ends unzoomed:
 * scale 1 and both offsets 0 (as GestureZoomPan's scale reset does).
 */
package unnamed

import androidx.compose.runtime.MutableFloatState

class ZoomResetCompletion(
    private val scale: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    @JvmField val kind: Byte,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        scale.floatValue = 1f
        offsetX.floatValue = 0f
        offsetY.floatValue = 0f
    }
}
