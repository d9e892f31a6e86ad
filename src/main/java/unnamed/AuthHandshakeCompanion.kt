/*
 * AuthHandshake's companion: create makes the scanning device's handshake for a scanned pairing
 * code (PairingController.handleScannedCode). The digests it expects are the pairing fingerprints
 * that the showing device sends in its ack (NostrPairing.ackJson): over the code's secret, the
 * showing device's key and this device's key, with this device's own reply secret as the blinding
 * key for a plain ack, without it for an ack that asks for the words check.
 */
package unnamed

class AuthHandshakeCompanion {

    /**
     * The handshake that starts at [now] for the scanned code [payload], this device's mesh key
     * [localHex] and the secret of its reply code [ownSecret]; null when the code's secret is not
     * a plain one or a key does not decode.
     */
    fun create(now: Long, payload: PairingPayload, localHex: String, ownSecret: String): AuthHandshake? {
        val secret = (payload.secret as? Secret)?.value ?: return null
        val plainDigest = NostrPairing.fingerprint(secret, payload.deviceHex, localHex, ownSecret) ?: return null
        val wordsDigest = NostrPairing.fingerprint(secret, payload.deviceHex, localHex, null) ?: return null
        return AuthHandshake(now, payload, plainDigest, wordsDigest)
    }
}
