package unnamed

/**
 * Opens the private (encrypted) part of a kept list version for ListBackupRepository.loadHistory:
 * [decrypt] gives the plaintext of a payload, or null when it can't be opened.
 */
open class DecryptingReader(private val decrypt: suspend (String) -> String?) {
    open suspend fun read(payload: String): String? = decrypt(payload)
}

/** The reader of the versions whose private part is not opened (all but the newest published): nothing reads. */
object NoPrivateReader : DecryptingReader({ null })
