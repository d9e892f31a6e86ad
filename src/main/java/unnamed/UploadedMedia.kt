/*
 * One attachment of a media post once it is on a Blossom server (MediaPostService.prepareAttachment
 * gives it, publish keeps it as SuspendStateMachine2's L$5): where it is, its type, the SHA-256 of
 * the bytes sent, their size, and the picture's or clip's size and the clip's length when known.
 * No file held it; it is written from those frames.
 */
package unnamed

import com.jaldafen.data.model.NoteTagging

class UploadedMedia(
    @JvmField val url: String,
    @JvmField val mimeType: String,
    @JvmField val sha256: String,
    @JvmField val size: Long,
    @JvmField val width: Int?,
    @JvmField val height: Int?,
    @JvmField val durationSeconds: Double?,
) {
    /**
     * The NIP-92 `imeta` tag that describes this attachment in a note: the composer's rule
     * (NoteTagging.imetaTags: url, type, hash, size when known), and the clip's length after it.
     */
    fun imetaTag(): List<String> {
        val tag = NoteTagging.imetaTags(listOf(NoteTagging.MediaDescriptor(url, mimeType, sha256, width, height, null, size))).single()
        return if (durationSeconds != null) tag + "duration $durationSeconds" else tag
    }
}
