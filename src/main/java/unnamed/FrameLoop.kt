/*
 * RadarPulse.PulseOverlay's frame loop (kind 3), launched while zap trails run (the overlay leaves
 * the composition, and the loop stops, once TrailAnimator.pool is empty): on every frame the shared
 * clock takes System.nanoTime, the clock of the trails' startedAt, and the canvas that reads it
 * (FrameDrawLambda) draws again.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FrameLoop(
    @Suppress("UNUSED_PARAMETER") view: View,
    private val clock: MutableLongState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            withFrameNanos { clock.longValue = System.nanoTime() }
        }
    }
}
