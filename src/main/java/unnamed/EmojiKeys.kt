/*
 * The check EmojiCopyManager runs on a copy's sha256 before it offers a file note for it to the
 * home vault. No file held it; it is written from that caller.
 */
package unnamed

object EmojiKeys {
    private val HEX64 = Regex("[0-9a-f]{64}")

    /** True for a lowercase hex sha256 (64 digits). */
    @JvmStatic
    fun isValid(sha256: String): Boolean = HEX64.matches(sha256)
}
