/*
 * The service graph's media post service (ComponentFactory kind 80: BlossomService, NostrService,
 * Context). No file held it; it is written from the frames that resume its two suspend members:
 * ResumableState (prepareAttachment: a picked file staged as a cache copy under its name, its
 * size, width and height or length read, then uploaded) and SuspendStateMachine2 (publish: the
 * picked files uploaded one by one into a list of UploadedMedia, then one note signed under the
 * posting lock and published). A reading: the note is a kind-1 text note whose content is the
 * caption followed by the media URLs, with one `imeta` tag per attachment and the hashtags as `t`
 * tags (split as the diVine post splits them).
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import com.jaldafen.data.model.DivinePost
import com.jaldafen.service.NostrEvent
import com.jaldafen.data.model.PostingAccount
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaPostService(
    private val blossom: BlossomService,
    private val nostr: NostrService,
    private val context: Context,
) {
    /**
     * Uploads the file at [uri] under [lock]'s account: a cache copy named after the file is
     * hashed, measured and sent to the Blossom servers; the copy is deleted whatever happens.
     * Throws when no outside server took it.
     */
    suspend fun prepareAttachment(uri: Uri, lock: PostingAccount.Lock?): UploadedMedia {
        val resolver = context.contentResolver
        val mimeType = resolver.getType(uri) ?: MimeTypes2.guessMimeType(uri) ?: "application/octet-stream"
        val name = withContext(Dispatchers.IO) { displayName(uri) }
        val file = File(context.cacheDir, "post_${System.currentTimeMillis()}_$name")
        try {
            withContext(Dispatchers.IO) {
                val input = resolver.openInputStream(uri) ?: throw IllegalStateException("That file can't be read.")
                input.use { source -> file.outputStream().use { source.copyTo(it) } }
            }
            val size = file.length()
            val hash = withContext(Dispatchers.IO) { BlossomService.sha256Hex(file) }
            var width: Int? = null
            var height: Int? = null
            var duration: Double? = null
            val type = mimeType.lowercase(Locale.ROOT)
            withContext(Dispatchers.IO) {
                if (type.startsWith("image/")) {
                    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeFile(file.path, bounds)
                    if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                        width = bounds.outWidth
                        height = bounds.outHeight
                    }
                } else if (type.startsWith("video/")) {
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(file.path)
                        width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull()
                        height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull()
                        duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()?.let { it / 1000.0 }
                    } catch (_: RuntimeException) {
                    } finally {
                        retriever.release()
                    }
                }
            }
            val outcome = blossom.uploadForAccount(file, mimeType, name, true, lock)
            val url = (outcome as? UploadedTo)?.url
                ?: throw IllegalStateException("$name couldn't be uploaded to a media server.")
            return UploadedMedia(url, mimeType, hash, size, width, height, duration)
        } finally {
            withContext(Dispatchers.IO) { file.delete() }
        }
    }

    /**
     * Uploads [uris] in order (telling [onStatus] which one), then signs the note ([caption], the
     * media URLs, their `imeta` tags and the [hashtags]) for [lock]'s account and publishes it.
     * Returns the published event; throws when an upload fails or the note can't be signed.
     */
    suspend fun publish(
        uris: List<Uri>,
        caption: String,
        hashtags: String,
        lock: PostingAccount.Lock,
        onStatus: (String) -> Unit,
    ): NostrEvent {
        val uploaded = ArrayList<UploadedMedia>()
        for ((index, uri) in uris.withIndex()) {
            onStatus("Uploading ${index + 1} of ${uris.size}…")
            uploaded.add(prepareAttachment(uri, lock))
        }
        onStatus("Posting…")
        val content = (listOf(caption.trim()).filter { it.isNotEmpty() } + uploaded.map { it.url }).joinToString("\n")
        val tags = uploaded.map { it.imetaTag() } + DivinePost.hashtagsOf(hashtags).map { listOf("t", it) }
        val event = nostr.sendPostEvent(1, content, tags, lock = lock)
            ?: throw IllegalStateException("Couldn't sign the post. Check your key or remote signer in Settings.")
        nostr.handleEvent(event, null)
        return event
    }

    /** The picked file's name (the provider's display name, else the URI's last segment), safe as a file name. */
    private fun displayName(uri: Uri): String {
        val fromProvider = runCatching {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        }.getOrNull()
        val name = fromProvider ?: uri.lastPathSegment?.substringAfterLast('/') ?: "upload"
        return name.replace(Regex("[^A-Za-z0-9._-]"), "_").ifEmpty { "upload" }
    }
}
