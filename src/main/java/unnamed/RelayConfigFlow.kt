/*
 * Turns each HavenConfig emission into an emission of current data from FeedController2 to the
 * wrapped collector, with variant choosing which data.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.flow.FlowCollector

class RelayConfigFlow(
    private val collector: FlowCollector<Any?>,
    private val source: FeedController2,
    private val variant: Byte
) : FlowCollector<HavenConfig> {

    // The emitted config only triggers a re-read of the current value.
    override suspend fun emit(value: HavenConfig) {
        // Variant 0 forwards relayClient's current value; any other variant forwards feedState's
        // current values.
        when (variant.toInt()) {
            0 -> {
                val s = source.relayClient.resolveActiveNpub()
                collector.emit(s)
            }
            else -> {
                val set = source.feedState.blockedPubkeys()
                collector.emit(set)
            }
        }
    }
}
