/*
 * The signer that a command uses, as FeedHelpers.resolveSigner decides it: a bunker (NIP-46) with
 * its relay value, the active account's bunker, Amber, the local key, or an error to show. The
 * flag of Local and Amber tells whether the owner's signer is used for a command issued from
 * another account. No file held it; it is written from that caller.
 */
package unnamed

sealed class SignerState {
    /** The owner's bunker, reached through [relay]. */
    data class Bunker(@JvmField val relay: String) : SignerState()
    /** The active account's own bunker. */
    object ActiveBunker : SignerState()
    /** Amber (NIP-55); [ownerScoped] when signing for the owner. */
    data class Amber(@JvmField val ownerScoped: Boolean) : SignerState()
    /** The local key; [ownerScoped] when signing for the owner. */
    data class Local(@JvmField val ownerScoped: Boolean) : SignerState()
    /** No usable signer; [message] says why. */
    data class Error(@JvmField val message: String) : SignerState()
}
