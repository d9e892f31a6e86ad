package unnamed

import com.jaldafen.fips.DeviceRole

/** The result of NostrPairing.parsePairingUri: the payload, or the first check that failed. */
sealed interface PairingParse

data class PairingFailed(@JvmField val error: PairingError) : PairingParse

data class PairingParsed(@JvmField val payload: PairingPayload) : PairingParse

/** A pairing code read and checked: addresses re-encoded as lowercase npubs beside their hex keys. */
data class PairingPayload(
    @JvmField val deviceNpub: String,
    @JvmField val deviceHex: String,
    @JvmField val name: String,
    @JvmField val role: DeviceRole,
    @JvmField val ownerNpub: String,
    @JvmField val ownerHex: String,
    @JvmField val secret: SecretInfo,
    @JvmField val authHashes: List<String>,
)

/** The pairing request JSON that NostrPairing.toJson writes and parseAckJson reads. */
data class PairingRequest(
    @JvmField val secret: String,
    @JvmField val name: String,
    @JvmField val role: DeviceRole,
    @JvmField val ownerNpub: String,
    @JvmField val timeSecs: Long,
    @JvmField val addresses: List<String>,
)
