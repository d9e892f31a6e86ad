/*
 * Called when a confetti burst finishes (GlanceAppWidgetSupport.confettiTrigger), with the burst's
 * key, the burst count it was shown for: if no newer burst has started since, the count goes back
 * to 0 and the burst leaves the screen. mode is the lambda group's tag, kept as the caller passes it.
 */
package unnamed

import androidx.compose.runtime.MutableIntState

class BurstCompleteHandler(private val burstCount: MutableIntState, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(burstKey: Any?): Any? {
        if (burstCount.intValue == burstKey) {
            burstCount.intValue = 0
        }
        return Unit
    }
}
