/*
 * The two inputs that RelayUrlsCollector merges into relay-URL sets: the holder's relay set, read
 * afresh on each call (a config change re-sends it), and the configured relay URL setting, whose
 * state holds the URL ("" when none is set; RelayUrlsCollector drops empty URLs).
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

class RelaySources(val relays: Relays, val settings: Settings) {

    /** The relay set as it stands when [current] is called. */
    class Relays(private val read: () -> Set<String>) {
        fun current(): Set<String> = read()
    }

    /** The relay settings that the collector reads. */
    class Settings(val relayUrl: Setting)

    /** One setting, observed through its state. */
    class Setting(val state: StateFlow<String>)
}
