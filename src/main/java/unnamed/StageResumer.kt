/*
 * Turns a StateFlow into a plain Flow of Any? by collecting the source through an adapter that
 * wraps the downstream collector. The variant byte picks one of three adapter types,
 * ForwardingCollector, RelayingCollector or EmittingCollector, along with the small integer passed
 * to its constructor.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** Collects [source] through the collector adapter selected by [variant]. */
class StageResumer(private val source: StateFlow<*>, private val variant: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The byte is widened to Int and matched on 0 to 9. Every other value, negatives included,
        // falls through to EmittingCollector with 16, so an out-of-range variant never throws.
        when (variant.toInt()) {
            0 -> source.collect(ForwardingCollector(collector, 9))
            1 -> source.collect(ForwardingCollector(collector, 14))
            2 -> source.collect(ForwardingCollector(collector, 15))
            3 -> source.collect(ForwardingCollector(collector, 16))
            4 -> source.collect(ForwardingCollector(collector, 17))
            5 -> source.collect(RelayingCollector(collector, 7))
            6 -> source.collect(RelayingCollector(collector, 20))
            7 -> source.collect(EmittingCollector(collector, 6))
            8 -> source.collect(EmittingCollector(collector, 14))
            9 -> source.collect(EmittingCollector(collector, 15))
            else -> source.collect(EmittingCollector(collector, 16))
        }
    }
}
