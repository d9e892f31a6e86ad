/*
 * Merges two inputs into one stream of relay-URL sets, choosing the branch by kind: kind 0 reacts
 * to a config value by re-sending the holder's current relays. Any other kind pairs the incoming
 * URL with the configured relay URL and sends the non-empty ones.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.flow.FlowCollector

class RelayUrlsCollector(val upstream: FlowCollector<Any?>, val holder: RelaySources, val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0.toByte() -> {
                // Any config change re-emits the current relay set
                val config = value as HavenConfig
                val set: Set<String> = holder.relays.current()
                upstream.emit(set)
            }
            else -> {
                // Both URLs, empty ones dropped
                val iterable = listOf(value as String, (holder.settings.relayUrl.state.value as String))
                val list = ArrayList<String>()
                for (item in iterable) {
                    if ((item as String).length > 0) {
                        list.add(item)
                    }
                }
                // The result is a Set, so two equal URLs reduce to a single entry.
                val set: Set<String> = list.toSet()
                upstream.emit(set)
            }
        }
    }
}
