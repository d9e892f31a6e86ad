/*
 * The outcome of EmojiCopyManager.fetchImage: the downloaded bytes with their sha256 and image
 * type, or the reason the image could not be had. No file held it; it is written from that caller.
 */
package unnamed

sealed class ImageResult {
    /** The image's [bytes], their lowercase hex [sha256] and the image [mime] type. */
    class Ok(@JvmField val bytes: ByteArray, @JvmField val sha256: String, @JvmField val mime: String) : ImageResult()

    /** Nothing usable was downloaded; [reason] is the tally counter it counts under. */
    data class Failed(@JvmField val reason: TallyKind) : ImageResult()
}
