/*
 * Hands the caller's collector to the upstream handler, wrapped in a ConfigStateMachine with a tag
 * picked from the variant byte.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TaggedCollector(
    private val upstream: Flow<Any?>,
    private val variant: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // every variant past 2 shares the last tag
        val tag = when (variant.toInt()) {
            // Negative variant bytes also fall to the else branch and get 21.
            0 -> 18
            1 -> 19
            2 -> 20
            else -> 21
        }
        upstream.collect(ConfigStateMachine(collector, tag.toByte()))
    }
}
