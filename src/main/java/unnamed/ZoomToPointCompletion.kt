/*
 * Runs when ZoomToPointTask's job ends, cancelled or not, and stores the zoomed-in end values: the
 * scale ZoomToPointTask.ZOOMED_SCALE and the target offsets the tap worked out.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState

class ZoomToPointCompletion(
    private val targetX: Float,
    private val targetY: Float,
    private val scale: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        scale.floatValue = ZoomToPointTask.ZOOMED_SCALE
        offsetX.floatValue = targetX
        offsetY.floatValue = targetY
    }
}
