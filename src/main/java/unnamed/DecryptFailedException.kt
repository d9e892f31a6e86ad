/*
 * The error an NIP-49 (ncryptsec) decryption throws when the Go library gives no key back: a wrong
 * password or an invalid ncryptsec. One shared instance, like InvalidPasswordError.PASSWORD_REQUIRED.
 */
package unnamed

object DecryptFailedException : AppError("Failed to decrypt key") {
    private fun readResolve(): Any = DecryptFailedException

    override fun toString(): String = "DecryptFailed"
}
