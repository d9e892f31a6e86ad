/*
 * Whether a vault's subscriptions are paused (ActionDispatch 23 resets the relays' retry counts or
 * connects them only while they are not). No file held it; written from that caller, a reading: the
 * vault is paused as its status card says so, while the device relay neither runs nor boots
 * (vaultStateOf).
 */
package unnamed

import com.jaldafen.relay.RelayForegroundService

object VaultSubscriptions {
    @JvmStatic
    fun isPaused(viewModel: VaultViewModel): Boolean =
        vaultStateOf(RelayForegroundService.relayStatus.value) == VaultState.PAUSED
}
