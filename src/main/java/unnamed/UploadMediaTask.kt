/*
 * Uploads one picked media item through the uploader's Blossom service and maps the result to an
 * UploadOutcome: a hosted URL on success, otherwise a user-facing failure message. Context and
 * service are read from the uploader on every access. The steps run in a fixed order: stage a
 * cache copy, strip its location, hash it, then upload. That order means the hash covers the
 * stripped bytes that actually get sent.
 */
package unnamed

import android.net.Uri
import java.io.File
import java.io.FileOutputStream

class UploadMediaTask(
    private val mimeType: String?,
    private val uploader: ChatMediaUploader,
    private val uri: Uri,
) {
    private val context: android.content.Context get() = uploader.context
    private val blossomService: BlossomService get() = uploader.blossom

    /**
     * Copy the media to a temporary file, strip its location, upload it and report the outcome.
     * The temporary file is deleted on every path.
     */
    suspend fun upload(): UploadOutcome {
        // The explicit type wins, then the resolver's guess, then the generic binary type.
        val mime = mimeType ?: context.contentResolver.getType(uri) ?: "application/octet-stream"
        // Copy the picked media to the app cache so it is a real file we can hash and host.
        val staged = File.createTempFile("livechat_", ".tmp", context.cacheDir)
        try {
            // A null input stream returns a failure at once; the finally block still deletes the
            // staged file.
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(staged).use { output -> input.copyTo(output) }
            } ?: return UploadRefused("Couldn't read that file.")
            // Strip location metadata before anything is uploaded.
            MediaPrivacy.removeLocation(staged, mime) || return UploadRefused(
                "Couldn't remove the location from this file, so it wasn't uploaded."
            )

            val sha256 = BlossomService.sha256Hex(staged)
            val lock = SigningHelper.currentLock(uploader.nostr)
            // Each result kind maps to exactly one outcome, and only a mirror result carries a
            // URL.
            // fetchBlobToFile is uploadForAccount (the blob named by its hash); its results: hosted
            // (UploadedTo), saved here with servers that didn't answer (SavedOnDevice), saved here
            // with no mirror set up (LocalOnly), or refused (UploadFailed).
            return when (val hosted = blossomService.uploadForAccount(staged, mime, sha256, false, lock)) {
                is UploadedTo   -> UploadSucceeded(hosted.url)
                is SavedOnDevice  -> UploadRefused(
                    "Saved on this phone, but none of your media servers answered, so it wasn't sent."
                )
                LocalOnly -> UploadRefused(
                    "No media server is set up. Add one in Settings → Media Servers."
                )
                else    -> UploadRefused("Couldn't upload that. Try again in a moment.")
            }
        } catch (e: Exception) {
            // Any thrown error becomes a failure message rather than propagating, with a fallback
            // text when the exception has no message.
            return UploadRefused("Couldn't upload that: ${e.message ?: "unknown error"}")
        } finally {
            staged.delete()
        }
    }
}
