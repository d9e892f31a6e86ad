/*
 * One paired device as the device list shows it (DeviceListContent, DeviceScreenContent's device
 * card, TrustScreenContent's filter chips): its npub and name, its role ([kind]), when the mesh last
 * saw it (epoch seconds, 0 for never), whether it is this device, and whether it is switched on.
 * A tap on a device hands on its npub (the ArgumentHolder value that ActionThunk reads).
 * DeviceLabels words the last-seen line. No file held them; they are written from those callers.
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

object DeviceLabels {
    /**
     * The last-seen line of a device seen at [lastSeen] when it is [now] (both epoch seconds):
     * "This device" for the local one, "Not seen yet" for 0, otherwise "Seen just now" under a
     * minute, then minutes, hours and days ago.
     */
    @JvmStatic
    fun formatLastSeen(lastSeen: Long, now: Long, isLocal: Boolean): String {
        if (isLocal) return "This device"
        if (lastSeen <= 0L) return "Not seen yet"
        val seconds = (now - lastSeen).coerceAtLeast(0L)
        return when {
            seconds < 60L -> "Seen just now"
            seconds < 3_600L -> "Seen ${seconds / 60L} min ago"
            seconds < 86_400L -> "Seen ${seconds / 3_600L} h ago"
            else -> "Seen ${seconds / 86_400L} d ago"
        }
    }
}
