/*
 * The part of RelayConfigLoader kept out of the build with its lines unchanged: the default
 * (kind 0), which collects RelayScreenState.relayStore's status, a name that no file holds. This
 * file is in no build list.
 */
package unnamed

internal class RelayConfigLoaderWaiting {
    suspend fun run() {
        when (kind) {
            else -> {
                state.relayStore.status.collect(RelayScreenCollector(state, 0.toByte()))
            }
        }
    }
}
