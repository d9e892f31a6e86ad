/*
 * RadarPulse.PulseOverlay's canvas (kind 5): every running zap trail of TrailAnimator.pool drawn at
 * the shared frame clock's time (FrameLoop moves it on each frame), inside the canvas's bounds.
 */
package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.DrawScope

class FrameDrawLambda(private val clock: MutableLongState, @JvmField val kind: Byte) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val now = clock.longValue
        val bounds = Rect(0f, 0f, scope.size.width, scope.size.height)
        for (trail in TrailAnimator.pool.toList()) {
            RadarPulse.drawPulse(scope, trail as TrailSnapshot, now, bounds)
        }
    }
}
