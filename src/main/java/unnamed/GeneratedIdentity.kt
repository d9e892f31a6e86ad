/*
 * The key pair that onboarding generates (RelayHelpers.generateIdentity): the npub to show, the
 * pubkey hex in its place when the bridge can't encode it, the secret key hex and the pubkey hex.
 * No file held it; it is written from that caller, which only builds it.
 */
package unnamed

class GeneratedIdentity(
    @JvmField val npub: String,
    @JvmField val secretHex: String,
    @JvmField val pubkeyHex: String,
)
