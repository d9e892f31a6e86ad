/*
 * Acts as a cold Flow. Each collect wraps the downstream collector, transform and mode into a
 * fresh filter, so separate collectors never share filter state.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

//  Collects [upstream] through a [BlockListFilter] built for [mode].
class ModeFlowAdapter(
    private val upstream: StateFlow<Any?>,
    private val transform: FeedViewState,
    private val mode: Byte
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            BlockListFilter(
                collector,
                transform,
                mode
            )
        )
    }
}
