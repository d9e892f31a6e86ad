/*
 * The effect of GlanceAppWidgetSupport.confettiTrigger, keyed on its signal: it collects the
 * signal's count and, each time the count rises above the last one seen, sets burstCount to it,
 * which shows a new burst keyed by that count (BurstCompleteHandler sets it back to 0 when that
 * burst ends). lastSeen keeps the last count seen. mode is the lambda group's tag, kept as the
 * caller passes it; the continuation argument is its unused slot.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class BurstWatcher(
    private val signal: BurstSignal,
    private val lastSeen: MutableIntState,
    private val burstCount: MutableIntState,
    continuation: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        signal.bursts.collect { count ->
            if (count > lastSeen.intValue && count > 0) {
                burstCount.intValue = count
            }
            lastSeen.intValue = count
        }
    }
}
