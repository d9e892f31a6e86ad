/*
 * Keeps what a RelayConfigLoader collects in its RelayScreenState, one holder per kind: kind 0 the
 * relay store's status into [RelayScreenState.storeReady], kind 1 the relay service's state into
 * [RelayScreenState.relayStatus], kind 2 the app's config into [RelayScreenState.config]. No file
 * held it; it is written from those loaders.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.flow.FlowCollector

internal class RelayScreenCollector(val state: RelayScreenState, val kind: Byte) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0.toByte() -> state.storeReady.value = value as Boolean
            1.toByte() -> state.relayStatus.value = value as RelayState
            2.toByte() -> state.config.value = value as HavenConfig
            else -> throw IllegalStateException("No RelayScreenCollector of kind $kind")
        }
    }
}
