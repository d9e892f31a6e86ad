/*
 * One row of the owner's device list that FeedHelpers.buildDeviceList builds from the vault
 * config: the device's npub, its shown name, the label of its role ("Desktop vault", "Mobile
 * vault", "On your mesh") and whether it is present in the server list. No file held it; it is
 * written from that caller.
 */
package unnamed

data class OwnerEntry(
    @JvmField val npub: String,
    @JvmField val name: String,
    @JvmField val roleLabel: String,
    @JvmField val present: Boolean,
)
