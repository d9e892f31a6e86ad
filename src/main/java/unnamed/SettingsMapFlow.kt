/*
 * A map operator over the settings flow: each HavenConfig that the settings emit is turned into
 * the list the view model keeps. The view model's filteredItems is built from it like
 * VaultActivityRepository's accountNpubs (map, distinctUntilChanged, stateIn with an empty list),
 * and its collector (DashboardEventHandler 9) resolves the selected account chip against it: the
 * list is the held accounts, the owner first, blanks and duplicates left out.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsMapFlow(
    private val upstream: Flow<HavenConfig>,
    /** The view model the map was made for. */
    private val owner: Any?,
    /** The map's case (4: the held accounts). */
    private val index: Int,
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect { config ->
            collector.emit(
                when (index) {
                    4 -> config.allAccountNpubs().toList()
                    else -> throw IllegalArgumentException("SettingsMapFlow case $index")
                }
            )
        }
    }
}
