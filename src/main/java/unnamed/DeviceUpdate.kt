/*
 * What registering a linked device changes (LazyFactory.registerDevice): the home vault's npub
 * (null when there is none), the device list, and the known npubs.
 */
package unnamed

import com.jaldafen.fips.FipsDevice

data class DeviceUpdate(
    @JvmField val homeVault: String?,
    @JvmField val devices: List<FipsDevice>,
    @JvmField val knownNpubs: List<String>,
)
