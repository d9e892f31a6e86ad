/*
 * Follows the config flow and emits one setting of each HavenConfig, picked by the selector:
 * 16 showReposts and 17 showReplies (FeedRepository's showReposts/showReplies state flows), 18
 * globalShowsEveryone (feedFlow's third input: when the global feed shows everyone, the visible
 * trust set is dropped, as ComposeUtils3.getVisibleTrustSet does).
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class FlowSelector(private val configFlow: StateFlow<*>, private val selector: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        configFlow.collect { value ->
            val config = value as HavenConfig
            collector.emit(
                when (selector.toInt()) {
                    16 -> config.showReposts
                    17 -> config.showReplies
                    else -> config.globalShowsEveryone
                }
            )
        }
    }
}
