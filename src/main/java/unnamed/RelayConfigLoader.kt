/*
 * Each instance drives one slice of the relay screen state, and kinds 0 to 2 suspend for as long
 * as their scope lives. Kind 3 is a one-shot refresh of storage figures, computed off the main
 * thread and written back into two observable fields.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Work for a [RelayScreenState], one body per [kind]:
 *   - 0: collects the relay store status into a [RelayScreenCollector].
 *   - 1: collects [RelayForegroundService.statusFlow] into a [RelayScreenCollector].
 *   - 2: collects the settings config into a [RelayScreenCollector].
 *   - 3: runs [RelayStorageTask] on the IO dispatcher for the current config and stores
 *     both parts of its result.
 * Kinds 0 to 2 never return.
 */
internal class RelayConfigLoader(val state: RelayScreenState, val kind: Byte) {

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        when (kind) {
            3.toByte() -> {
                // The config is read once, when this body starts, and must be a HavenConfig or the
                // cast throws; later config changes do not rerun this computation.
                val value = state.settings.configFlow.value as HavenConfig
                val (stats, usage) = withContext(Dispatchers.IO, RelayStorageTask(value, state, null, 0.toByte()) as suspend CoroutineScope.() -> Pair<StorageSummary, CacheStats>)
                // Stats are written before usage, so for a moment an observer can see new stats
                // alongside old usage.
                state.storageStats.value = stats
                state.storageUsage.value = usage
            }
            1.toByte() -> {
                RelayForegroundService.statusFlow.collect(RelayScreenCollector(state, 1.toByte()))
            }
            2.toByte() -> {
                state.settings.config.collect(RelayScreenCollector(state, 2.toByte()))
            }
            else -> {
                state.relayStore.status.collect(RelayScreenCollector(state, 0.toByte()))
            }
        }
    }
}
