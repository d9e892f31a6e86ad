/*
 * Flow that, on each collect, collects upstream again through a ConversationSelector carrying the
 * key; kinds 0 to 2 pass through unchanged and any other kind becomes 4.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChainedFlow2(
    private val kind: Byte,
    private val upstream: Flow<Any?>,
    private val key: String,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind.toInt()) {
        0 -> upstream.collect(ConversationSelector(collector, key, 0))
        1 -> upstream.collect(ConversationSelector(collector, key, 1))
        2 -> upstream.collect(ConversationSelector(collector, key, 2))
        else -> upstream.collect(ConversationSelector(collector, key, 4))
    }
}
