package unnamed

/**
 * A private copy opened with PrivateCopyManager.decryptToCopy: the file's name, MIME type and
 * size, the hashes of the encrypted blob ([x]) and of the original bytes ([ox]), the ChaCha
 * [key] and [nonce] as lowercase hex, the optional source URL and title, and when it was saved
 * (seconds).
 */
data class LockInfo(
    @JvmField val name: String,
    @JvmField val mimeType: String,
    @JvmField val size: Int,
    @JvmField val x: String,
    @JvmField val ox: String,
    @JvmField val key: String,
    @JvmField val nonce: String,
    @JvmField val sourceURL: String?,
    @JvmField val title: String?,
    @JvmField val savedAt: Long,
)
