/*
 * One field of the config's states as a flow, picked by kind: 3 is the NWC wallet link, the field
 * that DelayedRefreshJob follows; any other kind passes the config on whole.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateMapFlow(private val source: Flow<HavenConfig>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { config -> collector.emit(if (kind == 3) config.nwcURI else config) }
    }
}
