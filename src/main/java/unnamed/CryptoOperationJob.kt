/*
 * Wraps MuteListManager's encrypt and decrypt as a (content, nip04) -> text function bound to one client
 * and pubkey. The label chooses the direction.
 */
package unnamed

class CryptoOperationJob(
    val client: NostrService,
    val pubkey: String,
    private val label: Byte,
) : suspend (String, Boolean) -> String? {

    // Even labels decrypt, odd labels encrypt
    // The signers answer with the text, or null when none applies.
    override suspend fun invoke(content: String, nip04: Boolean): String? =
        when (label.toInt()) {
            0 -> MuteListManager.decrypt(client, pubkey, content, nip04)
            1 -> MuteListManager.encrypt(client, pubkey, content, nip04)
            2 -> MuteListManager.decrypt(client, pubkey, content, nip04)
            // Labels above 3, such as the 4 passed by MuteListManager, reach the else branch and
            // decrypt.
            3 -> MuteListManager.encrypt(client, pubkey, content, nip04)
            else -> MuteListManager.decrypt(client, pubkey, content, nip04)
        } as String?
}
