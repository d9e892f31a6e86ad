/*
 * The Haven relay screen's state as RelayActionCoroutine kind 20 reads it: its dashboard's relay
 * states by URL and the relay config. Kind 20 waits for the first state of one relay (looked up by
 * LookupTransform, kept once MatchPredicate passes it). No file held it; it is written from that
 * body.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.flow.StateFlow

class HavenScreenState(@JvmField val dashboard: Dashboard) {
    /** The two flows that the screen's dashboard shows. */
    class Dashboard(
        /** Each relay's connection state by URL. */
        @JvmField val relays: StateFlow<Map<String, RelayStatus2>>,
        /** The relay config (its blocked relays among it). */
        @JvmField val relayConfig: StateFlow<HavenConfig>,
    )
}
