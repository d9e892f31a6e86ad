/*
 * Adapts a gesture callback into a coroutine block: invoking it calls flow on collector with a
 * Location built from interval.delayMillis.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [flow] on [collector] with the position of [interval].
 */
internal class DelayedFlowCollector(
    private val flow: suspend GestureScope.(Location) -> Unit,
    private val collector: GestureScope,
    private val interval: GesturePointer
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow(collector, Location(interval.delayMillis))
    }
}
