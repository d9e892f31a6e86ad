/*
 * Copies an attached photo into a cache file, strips JPEG metadata and location, then hashes it,
 * checks it for sensitivity and reads its dimensions. It then asks the relay hub whether the blob
 * was uploaded, deferred or could not be sent, and turns that into an UploadSuccess with a queued
 * media record or an UploadFailure message. The working file is tracked in temp and deleted in
 * finally on every path, so the result carries only the hash, size and URL.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.data.model.QueuedMediaPost
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.cancellation.CancellationException

class PhotoPostUpload(
    private val composer: NoteComposerViewModel,
    private val attachment: Attachment,
    private val lock: PostingAccount.Lock,
    private val stripLocation: Boolean,
    private val fallbackFailure: (Any?) -> Any?,
) {
    suspend operator fun invoke(): Any? {
        val context: Context = composer.context
        var temp: File? = null
        val fallback =
            UploadFailure(
                "Your post wasn't sent: the photo couldn't be saved on this device. Try again in a moment.",
            )
        // Checked before the try block, so a read-only account never opens the content stream or
        // creates a cache file.
        if (composer.accountSession.isReadOnly()) {
            return UploadFailure(
                "This account can only read: there is no key for it here, so it can't post or upload. Switch to an account that can post.",
            )
        }
        try {
            // A null stream returns the generic save failure; no temp file exists yet, so finally
            // deletes nothing.
            val input: InputStream = context.contentResolver.openInputStream(attachment.uri) ?: return fallback
            val cache: File = File.createTempFile("upload_", ".tmp", context.cacheDir)
            // Set right after creation so finally removes the copy even if the copy below throws.
            temp = cache
            FileOutputStream(cache).use { output ->
                input.use { it.copyTo(output, 8192) }
            }
            var mimeType = attachment.mimeType
            var result: File = cache
            // For a JPEG, stripJpeg writes a second copy. On success the raw copy is deleted and
            // temp moves to the new file, so finally cleans up the file that was used. On failure
            // the new file is discarded and the raw copy continues with its original MIME type.
            if (JpegTranscoder.isJpegMime(mimeType)) {
                val cacheA: File = File.createTempFile("upload_", ".jpg", context.cacheDir)
                if (JpegTranscoder.stripJpeg(cache, cacheA)) {
                    cache.delete()
                    result = cacheA
                    temp = cacheA
                    mimeType = "image/jpeg"
                } else {
                    cacheA.delete()
                }
            }
            // Runs on whichever file survived the JPEG step. On failure it returns before hashing
            // or any relay call.
            if (!MediaPrivacy.removeLocation(result, mimeType)) {
                result.delete()
                return UploadFailure("Couldn't remove the location from this file, so it wasn't uploaded.")
            }
            // Hashed after every rewrite, so the hash matches the final bytes and is used for the
            // sensitivity check, the presence lookup and the Media record.
            val hash: String = composer.relayHub.sha256Hex(result)
            val sensitive: Boolean = coroutineScope { composer.checkSensitive(lock, hash) }
            // May be null, in which case both width and height in the record are null.
            val dimensions: Pair<Int, Int>? = readImageSize(result, attachment.rotation)
            val fileSize: Long = result.length()
            val outcome =
                composer.relayHub.presenceFor(result,     hash, mimeType, stripLocation,     lock)
            // Servers still to receive the blob; empty unless the upload was deferred.
            var servers: List<String> = emptyList()
            val url: String?
            when (outcome) {
                is UploadedBlob -> url = outcome.url
                is DeferredBlob -> {
                    servers = outcome.servers
                    url = null
                }
                NoMediaServer -> return UploadFailure(
                    "Your post wasn't sent: no outside media server is set up, so nobody else could see this photo. Add a desktop vault or another server in Settings \u2192 Media Servers, then post again.",
                )
                BlobUploadFailed -> return fallback
            }
            return UploadSuccess(
                QueuedMediaPost.Media(
                    url,
                    mimeType,
                    hash,
                    dimensions?.first,
                    dimensions?.second,
                    attachment.altText,
                    fileSize,
                ),
                servers,
                sensitive,
                lock.hex,
            )
        } catch (e: CancellationException) {
            // Rethrown ahead of the general catch so cancellation propagates instead of becoming
            // an upload failure; finally still deletes the file.
            throw e
        } catch (e: Exception) {
            Log.e("ComposeNote", "Upload failed", e)
            return fallback
        } finally {
            temp?.delete()
        }
    }
}
