/*
 * The account store that DmFileLoader kind 1 asks for the key of the account in use (the owner of
 * the contact list it applies): the active npub of the service, as hex. No file held it; written
 * from that use over NostrService.resolveActiveNpub and decodeNpub.
 */
package unnamed

class AccountStore(private val service: NostrService) {
    /** The active account's key as hex (the npub itself when it doesn't decode); empty with none. */
    fun currentPubkey(): String {
        val npub = service.resolveActiveNpub()
        return NostrService.decodeNpub(npub) ?: npub
    }
}
