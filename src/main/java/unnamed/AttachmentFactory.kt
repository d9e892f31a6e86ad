/*
 * Makes the attachment for a blob that MediaUploader uploaded: its URL, hash and size, the MIME
 * type it was sent with, and the kind the MIME type names. No file held it; it is written from
 * MediaUploader.prepareVideoAttachment, its one caller.
 */
package unnamed

import java.util.Locale

object AttachmentFactory {
    @JvmStatic
    fun create(url: String, blob: MediaUploader.Blob, mimeType: String): MediaAttachment {
        val type = mimeType.lowercase(Locale.ROOT)
        val kind = when {
            type.startsWith("image/") -> "image"
            type.startsWith("video/") -> "video"
            else -> "file"
        }
        return MediaAttachment(url, mimeType, blob.hash, blob.bytes.size.toLong(), null, null, kind)
    }
}
