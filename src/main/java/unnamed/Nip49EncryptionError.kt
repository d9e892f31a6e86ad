/*
 * The NIP-49 key encryption gave nothing (Nip46Operation's key export): one shared instance.
 */
package unnamed

class Nip49EncryptionError(message: String) : AppError(message) {
    companion object {
        @JvmField
        val ENCRYPTION_FAILED = Nip49EncryptionError("Could not encrypt the key")
    }
}
