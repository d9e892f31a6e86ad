/*
 * One uploaded media file as a message or post carries it: the URL it is served under, its MIME
 * type, SHA-256, byte size and alt text, the local file it came from (null once only the upload
 * stands) and its kind ("image", "video" or "file", from the MIME type). No file held it; it is
 * written from its callers: MediaUploader's attachments (AttachmentFactory.create) and
 * DispatchFunction's conversion into a queued post's media entry (which reads every field).
 */
package unnamed

import java.io.File

class MediaAttachment(
    @JvmField val url: String,
    @JvmField val mimeType: String,
    @JvmField val hash: String,
    @JvmField val size: Long?,
    @JvmField val alt: String?,
    @JvmField val file: File?,
    @JvmField val kind: String,
)
