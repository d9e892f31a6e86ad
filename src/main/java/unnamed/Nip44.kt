/*
 * NIP-44 (v2) encryption with a local key, as NIP-17 messages and NIP-59 seals use it, through the
 * Haven library.
 */
package unnamed

import com.jaldafen.relay.HavenBridge

object Nip44 {
    /** [plaintext] encrypted from [senderPrivateKeyHex] to [recipientPubkeyHex]; null on failure. */
    @JvmStatic
    fun encrypt(plaintext: String, recipientPubkeyHex: String, senderPrivateKeyHex: String): String? =
        HavenBridge.encryptNIP44(plaintext, recipientPubkeyHex, senderPrivateKeyHex)

    /** The plaintext of [payload] sent by [senderPubkeyHex], opened with [recipientPrivateKeyHex]; null when it doesn't open. */
    @JvmStatic
    fun decrypt(payload: String, senderPubkeyHex: String, recipientPrivateKeyHex: String): String? =
        HavenBridge.decryptNIP44(payload, senderPubkeyHex, recipientPrivateKeyHex)
}
