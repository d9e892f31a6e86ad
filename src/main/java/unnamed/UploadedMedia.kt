/*
 * One attachment of a media post once it is on a Blossom server (MediaPostService.prepareAttachment
 * gives it, publish keeps it as SuspendStateMachine2's L$5): where it is, its type, the SHA-256 of
 * the bytes sent, their size, and the picture's or clip's size and the clip's length when known.
 * No file held it; it is written from those frames.
 */
package unnamed

class UploadedMedia(
    @JvmField val url: String,
    @JvmField val mimeType: String,
    @JvmField val sha256: String,
    @JvmField val size: Long,
    @JvmField val width: Int?,
    @JvmField val height: Int?,
    @JvmField val durationSeconds: Double?,
) {
    /** The NIP-92 `imeta` tag that describes this attachment in a note. */
    fun imetaTag(): List<String> = buildList {
        add("imeta")
        add("url $url")
        add("m $mimeType")
        add("x $sha256")
        add("size ${this@UploadedMedia.size}")
        if (width != null && height != null) add("dim ${width}x${height}")
        if (durationSeconds != null) add("duration $durationSeconds")
    }
}
