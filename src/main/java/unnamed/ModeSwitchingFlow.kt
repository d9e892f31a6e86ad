/*
 * Wraps a StateFlow so each collector is wrapped in an AccountRecipientFlow; mode 0 passes 0, and
 * any other mode passes 1.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ModeSwitchingFlow<T>(upstream: StateFlow<T>, val transform: DirectMessageManager, val mode: Byte) : Flow<T> {
    val upstream: Flow<T> = upstream

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) = if (mode.toInt() == 0) upstream.collect(AccountRecipientFlow(collector as FlowCollector<Any?>, transform, 0)) else upstream.collect(AccountRecipientFlow(collector as FlowCollector<Any?>, transform, 1))
}
