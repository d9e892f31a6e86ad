/*
 * One row of the mesh device list that LazyFactory.buildDeviceRows builds: the device's npub, the
 * role it is shown with, its name ("" when unknown), whether it is online, and when it was last
 * seen (0 when never). No file held it; it is written from that caller.
 */
package unnamed

import com.jaldafen.fips.DeviceRole

data class DeviceListEntry(
    @JvmField val npub: String,
    @JvmField val role: DeviceRole,
    @JvmField val name: String,
    @JvmField val online: Boolean,
    @JvmField val lastSeen: Long,
) {
    /** The name as shown: the device's own name, or its shortened npub when it has none. */
    fun displayName(): String = name.trim().ifEmpty { NostrPairing.shortenKey(npub) }
}
