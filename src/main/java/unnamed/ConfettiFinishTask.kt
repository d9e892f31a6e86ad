/*
 * The finishing effect of one confetti burst (GlanceAppWidgetSupport.confettiBurst): once the burst
 * has played (ConfettiAnimationTask.BURST_MILLIS), it hands the burst's key to onFinished, which
 * takes the burst off the screen unless a newer one has started (BurstCompleteHandler). mode is the
 * lambda group's tag; the continuation argument is its unused slot.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class ConfettiFinishTask(
    private val onFinished: (Any?) -> Any?,
    private val burstKey: Int,
    continuation: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(ConfettiAnimationTask.BURST_MILLIS.toLong())
        onFinished(burstKey)
    }
}
