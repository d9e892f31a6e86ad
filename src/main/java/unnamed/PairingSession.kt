/*
 * The initiator's side of one pairing (PairingController.pairing): when the code was made, its
 * secret, this device's mesh address, the account npubs it speaks for, and, as the other device
 * answers, the phase, the peer's address and hello, when the hello came, and the secret of the
 * peer's reply code. No file held it; it is written from PairingController.
 */
package unnamed

class PairingSession(
    /** When the code was made, in epoch seconds. */
    val createdAt: Long,
    /** The code's secret, which the peer's hello must repeat. */
    val secret: String,
    /** This device's mesh address (hex). */
    val localAddress: String,
    /** This device's account npub, or null. */
    val localNpub: String?,
    /** The npubs of the accounts on this device; a hello's owner must be one of them. */
    val ownerNpubs: List<String>,
) {
    var phase: PairingPhase = PairingPhase.Waiting
    /** The mesh address of the device whose hello was accepted. */
    var peerAddress: String? = null
    /** The accepted hello (the pairing request JSON, parsed). */
    var hello: PairingRequest? = null
    /** When the hello was accepted, in epoch seconds. */
    var helloAt: Long = 0L
    /** The peer's own secret from its reply code. */
    var echoSecret: String? = null
}
