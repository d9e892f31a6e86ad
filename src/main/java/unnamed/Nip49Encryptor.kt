/*
 * The NIP-49 key encryption (ncryptsec) that a key export hands on by reference
 * (ReceiverFunctionReference 12 runs its encrypt inline): the key encrypted with the password by the
 * native HavenBridge. An empty password fails with InvalidPasswordError.PASSWORD_REQUIRED before
 * any encryption, and a failed encryption with EncryptionFailedError.n.
 */
package unnamed

import com.jaldafen.relay.HavenBridge

object Nip49Encryptor {
    /** [key] encrypted under [password] as an ncryptsec string. */
    fun encrypt(key: String, password: String): String {
        if (password.isEmpty()) throw InvalidPasswordError.PASSWORD_REQUIRED
        return HavenBridge.encryptNIP49(key, password) ?: throw EncryptionFailedError.n
    }
}
