/*
 * Collector that hands every emitted value to source.r.a, and it takes the same path whatever kind
 * it was built with.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DelegatingCollector<T>(
    private val source: su7,
    private val kind: Byte,
) : FlowCollector<T> {
    // Null values are replaced by a marker before they are forwarded.
    override suspend fun emit(value: T) {
        when (kind.toInt()) {
            0 -> source.r.a(value ?: l26.K)
            else -> source.r.a(value ?: l26.K)
        }
    }
}
