/*
 * A picked media file for the composer (VideoUploadCoroutine uploads one): the local file and its
 * MIME type.
 *
 * No file held it; it is written from its callers.
 */
package unnamed

import java.io.File

data class Media(val file: File, val mimeType: String)
