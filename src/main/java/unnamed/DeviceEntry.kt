/*
 * One paired device as the device list shows it (DeviceListContent, DeviceScreenContent's device
 * card, TrustScreenContent's filter chips): its npub and name, its role ([kind]), when the mesh last
 * saw it (epoch seconds, 0 for never), whether it is this device, and whether it is switched on.
 * A tap on a device hands on its npub (the ArgumentHolder value that ActionThunk reads).
 * No file held it; it is written from those callers. The last-seen line is the first commit's
 * LazyFactory.relativeTimeLabel.
 */
package unnamed

import com.jaldafen.fips.DeviceRole

data class DeviceEntry(
    @JvmField val npub: String,
    @JvmField val name: String,
    @JvmField val kind: DeviceRole,
    @JvmField val lastSeen: Long,
    @JvmField val isLocal: Boolean,
    @JvmField val enabled: Boolean,
) : ArgumentHolder(npub) {
    /** The name as shown: the device's own name, or its shortened npub when it has none. */
    fun displayName(): String = name.trim().ifEmpty { NostrPairing.shortenKey(npub) }
}
