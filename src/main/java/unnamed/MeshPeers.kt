/*
 * The mesh peers as device pairing sees them (PairingController): whether a text is a mesh
 * address, the devices already known (the linked devices, the configured mesh peers and the home
 * vault, each once) and what linking a new device changes in the configured peers and the home
 * vault. No file held it; it is written from PairingController.
 */
package unnamed

import com.jaldafen.fips.DeviceRole
import com.jaldafen.fips.FipsDevice

object MeshPeers {

    /** Whether [address] is a valid npub (a mesh address). */
    @JvmStatic
    fun isMeshAddress(address: String): Boolean = NostrPairing.normalizeNpub(address) != null

    /**
     * The known devices: the linked [devices] of this owner (a device linked by another owner is
     * left out), then the configured mesh [peers] (as Macs, the relays a vault syncs to), the home
     * vault and the [extra] ones not listed yet, each npub once.
     */
    @JvmStatic
    fun knownPeers(
        peers: List<String>,
        homeVaultNpub: String?,
        devices: List<FipsDevice>,
        extra: List<FipsDevice>,
        ownerNpub: String,
    ): List<FipsDevice> {
        val known = LinkedHashMap<String, FipsDevice>()
        for (device in devices + extra) {
            val foreign = device.linkedBy.isNotEmpty() && ownerNpub.isNotEmpty() && device.linkedBy != ownerNpub
            if (!foreign && device.npub.isNotBlank()) known.putIfAbsent(device.npub, device)
        }
        for (peer in peers.map { it.trim() }.filter { it.isNotEmpty() }) {
            known.putIfAbsent(peer, FipsDevice(peer, DeviceRole.MAC, "", 0L, ownerNpub, ""))
        }
        homeVaultNpub?.trim()?.takeIf { it.isNotEmpty() }?.let { vault ->
            known.putIfAbsent(vault, FipsDevice(vault, DeviceRole.HOME_VAULT, "", 0L, ownerNpub, ""))
        }
        return known.values.toList()
    }

    /**
     * What linking [peerNpub] in [peerRole] changes: a home vault becomes the home vault, any other
     * device joins the mesh peers. Null when nothing changes (the peer is this device, or it is
     * already where it goes). [devices], [peerDeviceName], [localNpub] and [ownerNpub] name the
     * rest of the link for its callers; the plan holds only what the config stores here.
     */
    @JvmStatic
    fun withLinkedPeer(
        peers: List<String>,
        homeVaultNpub: String?,
        devices: List<FipsDevice>,
        peerNpub: String,
        ownNpub: String?,
        peerRole: DeviceRole,
        peerDeviceName: String,
        localNpub: String,
        ownerNpub: String,
    ): LinkedPeerPlan? {
        val peer = peerNpub.trim()
        if (peer.isEmpty() || peer == ownNpub) return null
        return if (peerRole == DeviceRole.HOME_VAULT) {
            if (homeVaultNpub == peer) null else LinkedPeerPlan(peers, peer)
        } else {
            if (peer in peers) null else LinkedPeerPlan(peers + peer, homeVaultNpub)
        }
    }

    /** The mesh peers and home vault that the config takes after a link. */
    data class LinkedPeerPlan(val peers: List<String>, val homeVaultNpub: String?)
}
