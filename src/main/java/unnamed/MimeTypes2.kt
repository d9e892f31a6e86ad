/*
 * The MIME type a content URI's name suggests, for when the content resolver gives none
 * (MediaUploader.uploadMedia): Android's MimeTypeMap looks up the extension of the URI's last
 * path segment, lowercased; null when there is none or it is unknown. MediaUriLoader's paste job
 * also names it for its detectMimeType. extensionForMimeType gives the file extension that a pasted
 * item of a MIME type is cached under (MediaUriLoader 2, "dm_paste"): the media types of extensionMap
 * (written from that caller: images and videos, a reading), else null, so another type is not pasted.
 */
package unnamed

import android.net.Uri
import android.webkit.MimeTypeMap
import java.util.Locale

object MimeTypes2 {
    @JvmField
    val extensionMap: LinkedHashMap<String, String> = linkedMapOf(
        "image/jpeg" to "jpg",
        "image/png" to "png",
        "image/gif" to "gif",
        "image/webp" to "webp",
        "image/heic" to "heic",
        "video/mp4" to "mp4",
        "video/webm" to "webm",
        "video/quicktime" to "mov",
    )

    @JvmStatic
    fun extensionForMimeType(mimeType: String?): String? =
        mimeType?.let { extensionMap[it.substringBefore(';').trim().lowercase(Locale.ROOT)] }

    @JvmStatic
    fun guessMimeType(uri: Uri): String? {
        val name = uri.lastPathSegment ?: return null
        val extension = name.substringAfterLast('.', "").lowercase(Locale.ROOT)
        if (extension.isEmpty()) return null
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }
}
