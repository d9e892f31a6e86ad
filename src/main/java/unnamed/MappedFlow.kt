/*
 * A flow of the values of [upstream], each mapped by the case that [kind] picks. Case 15
 * (EmojiSetHolder.trendingEmoji) gives the addresses of the sets in an emoji library, which the
 * emoji-set screen marks as already listed. The other callers (SuspendTask's relay states, kind 6,
 * whose collector only refreshes on each value; FlowLayoutNode's constraints, kind 1; SuspendTask3's
 * profile search combinations, kind 0, which ProfileRefreshTask collects latest) take the values as
 * they come.
 */
package unnamed

import com.jaldafen.service.`EmojiListRepository$Library` as Library
import com.jaldafen.service.`EmojiListRepository$EmojiSet` as EmojiSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(private val upstream: Flow<*>, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value -> collector.emit(map(value)) }
    }

    private fun map(value: Any?): Any? = when (kind.toInt()) {
        15 -> (value as Library).sets.mapTo(LinkedHashSet()) { (it as EmojiSet).address }
        else -> value
    }
}
