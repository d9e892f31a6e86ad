/*
 * Parts of RelayConfigLoader kept out of the build with their lines unchanged: kinds 1 and 2 and the
 * default (kind 0), which collect into a RelayScreenCollector and read RelayScreenState.relayStore,
 * names that no file holds. This file is in no build list.
 */
package unnamed

internal class RelayConfigLoaderWaiting {
    suspend fun run() {
        when (kind) {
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
