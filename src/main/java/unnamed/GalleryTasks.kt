/*
 * The gallery's IO step after a pasted link was fetched (VaultCoroutine.pasteMedia, kind 1): like
 * an upload from the gallery (ViewModelOwner.uploadUri), the location is stripped from the file,
 * then it is uploaded to Blossom under its SHA-256; the temp file is removed afterwards, also on
 * failure. A file whose location cannot be removed is not uploaded (an IllegalStateException,
 * which the paste shows as failed). No file held it; it is written from that caller.
 */
package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GalleryTasks(
    private val vm: ViewModelOwner,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        try {
            val mimeType = when (MediaCacheService.detectMediaType(file)) {
                MediaCacheService.MediaType.IMAGE -> "image/*"
                MediaCacheService.MediaType.VIDEO -> "video/*"
                else -> "application/octet-stream"
            }
            check(MediaPrivacy.removeLocation(file, mimeType)) { "Couldn't remove the location from this file" }
            val hash = BlossomService.sha256Hex(file)
            return vm.blossom.uploadFile(file, mimeType, hash)
        } finally {
            file.delete()
        }
    }
}
