/*
 * What the device-pairing screen shows (PairingController.state): pairing unavailable (no mesh
 * address), this device's code with its countdown, the camera waiting for the other device's
 * code, the camera waiting for the reply code of the device that answered, this device's reply
 * code with its countdown, the linking in progress, the other device belonging to another account,
 * the confirmation of an unknown device, a bare mesh address that was scanned, and an error. No
 * file held them; they are written from PairingController.
 */
package unnamed

sealed interface PairingState

/** Pairing can't run: this device has no mesh address. */
class PairingUnavailableState : PairingState {
    override fun equals(other: Any?): Boolean = other is PairingUnavailableState
    override fun hashCode(): Int = PairingUnavailableState::class.hashCode()
    override fun toString(): String = "PairingUnavailableState"
}

/** This device's code [uri], valid [secondsLeft] more seconds; [error] when a hello was refused. */
data class ShowingCodeState(val secondsLeft: Long, val uri: String, val error: String?) : PairingState

/** The camera waits for the other device's first code; [error] when the last scan was refused. */
data class ScanningState(val error: String?) : PairingState

/** The camera waits for the reply code of [deviceName]; [error] when the last scan was refused. */
data class ScanReplyState(val deviceName: String, val error: String?) : PairingState

/** This device's reply code [uri] for [deviceName], valid [secondsLeft] more seconds. */
data class ShowingReplyState(val secondsLeft: Long, val uri: String, val deviceName: String) : PairingState

/**
 * Linking with [deviceName]: [scanned] on the device that scanned the first code, [meshWarning]
 * until mesh serving is up, [status] the progress line.
 */
data class LinkingState(
    val deviceName: String,
    val scanned: Boolean = true,
    val meshWarning: String? = MESH_STARTING,
    val status: String? = null,
) : PairingState {
    /** The form the add prompt's confirmation (ActionLambda2 kind 22) makes: [deviceName] and a default mask for the others (14: all three left at their defaults). */
    constructor(deviceName: String, mask: Int) : this(deviceName, true, MESH_STARTING, null)

    companion object {
        const val MESH_STARTING = "Starting the mesh on this device…"
    }
}

/**
 * The scanned device belongs to the account [ownerKey] (shortened), not this one: [deviceName], the
 * [options] to go on, and whether switching account is allowed.
 */
data class OwnerMismatchState(
    @JvmField val ownerKey: String,
    @JvmField val deviceName: String,
    @JvmField val options: List<String>,
    @JvmField val allowSwitch: Boolean,
) : PairingState

/** Asks whether to add the unknown device: the [prompt] and its shortened key [deviceKey]. */
data class AddPromptState(val prompt: String, val deviceKey: String) : PairingState

/** A bare mesh address was scanned. */
data class MeshAddressState(val address: String) : PairingState

/** Pairing stopped with [message]. */
data class PairingErrorState(val message: String) : PairingState

/**
 * Waiting for this device's mesh key (ActionLambda2 kind 26), while PairingListenTask listens for
 * it; [message] when there is more to say. The second constructor is the one the action calls,
 * with a default mask: bit 0 set leaves [message] at null.
 */
data class WaitingState(val message: String?) : PairingState {
    constructor(message: String?, mask: Int) : this(if (mask and 1 != 0) null else message)
}
