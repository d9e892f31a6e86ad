/*
 * A map operator over the settings flow that turns each HavenConfig into one of its flags. The
 * view model combines case 12 with its lit modes and the new-followers flag into the dots that the
 * vault's tabs show (CombineTransform case 4, visibleDots): it is the zaps-only setting, which the
 * lit dots read from the current HavenConfig too (BackgroundTaskContinuation case 20).
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsFilterFlow(
    private val upstream: Flow<HavenConfig>,
    /** The flag's case (12: zapsOnlyMode). */
    private val index: Int,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { config ->
            collector.emit(
                when (index) {
                    12 -> config.zapsOnlyMode
                    else -> throw IllegalArgumentException("SettingsFilterFlow case $index")
                }
            )
        }
    }
}
