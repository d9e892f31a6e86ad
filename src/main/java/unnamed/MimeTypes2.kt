/*
 * The MIME type a content URI's name suggests, for when the content resolver gives none
 * (MediaUploader.uploadMedia): Android's MimeTypeMap looks up the extension of the URI's last
 * path segment, lowercased; null when there is none or it is unknown.
 */
package unnamed

import android.net.Uri
import android.webkit.MimeTypeMap
import java.util.Locale

object MimeTypes2 {
    @JvmStatic
    fun guessMimeType(uri: Uri): String? {
        val name = uri.lastPathSegment ?: return null
        val extension = name.substringAfterLast('.', "").lowercase(Locale.ROOT)
        if (extension.isEmpty()) return null
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }
}
