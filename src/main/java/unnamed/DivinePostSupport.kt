/*
 * What the diVine post (DivinePostJob) calls on the listing's model and no file held, written from
 * that caller with only what it uses:
 * - the model's posting state under the names the job uses (posting, postStatus, postError: the
 *   model's isPostingFlow, statusFlow and errorMessageFlow), its relay hub (relayClient), its
 *   toasts, and the feed the new video joins (the reels feed, ComponentFactory kind 74, reset so it
 *   loads again);
 * - the video's duration in seconds and its picture size as shown (read from the file);
 * - DivineThumbnail: a frame of the video as a JPEG file in the cache; ThumbUploadCoroutine: a file
 *   uploaded under the posting account's lock, giving its hash and URL.
 */
package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.PostingAccount
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** True while a post is being sent. */
val ListingViewModel.posting: MutableStateFlow<Boolean> get() = isPostingFlow

/** The step the post is at, null when idle. */
val ListingViewModel.postStatus: MutableStateFlow<String?> get() = statusFlow

/** The last attempt's error, null when none. */
val ListingViewModel.postError: MutableStateFlow<String?> get() = errorMessageFlow

/** The relay hub that signs and sends the post. */
val ListingViewModel.relayClient: NostrService get() = nostrService

/** The app's toasts. */
val ListingViewModel.toasts: ToastManager get() = toastManager

/** The reels feed of the app's service graph, which a new video joins. */
val ListingViewModel.feed: ReelsFeedController
    get() = (context.applicationContext as JaldaFenApp).serviceRegistry.reelsFeedController.get() as ReelsFeedController

private fun <T> Media.metadata(read: (MediaMetadataRetriever) -> T): T {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(file.absolutePath)
        return read(retriever)
    } finally {
        retriever.release()
    }
}

private fun MediaMetadataRetriever.number(key: Int): Long = extractMetadata(key)?.trim()?.toLongOrNull() ?: 0L

private fun Media.turned(): Boolean =
    metadata { it.number(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION) } % 180L == 90L

/** The video's length in whole seconds; 0 when the file doesn't say. */
val Media.duration: Long
    get() = runCatching { metadata { it.number(MediaMetadataRetriever.METADATA_KEY_DURATION) } / 1000L }.getOrDefault(0L)

/** The video's width as shown (its rotation applied); 0 when the file doesn't say. */
val Media.width: Int
    get() = runCatching {
        metadata { it.number(if (turned()) MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT else MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) }.toInt()
    }.getOrDefault(0)

/** The video's height as shown (its rotation applied); 0 when the file doesn't say. */
val Media.height: Int
    get() = runCatching {
        metadata { it.number(if (turned()) MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH else MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) }.toInt()
    }.getOrDefault(0)

/** A frame of [media]'s video (the first second's) as a JPEG in the cache; throws when none can be read. */
class DivineThumbnail(
    private val listing: ListingViewModel,
    private val media: Media,
) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File {
        val frame: Bitmap = media.metadata { it.getFrameAtTime(1_000_000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC) }
            ?: throw IllegalStateException("Couldn't make a thumbnail for the video.")
        val file = File.createTempFile("divine_thumb_", ".jpg", listing.context.cacheDir)
        try {
            file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 85, it) }
        } catch (e: Exception) {
            file.delete()
            throw e
        }
        return file
    }
}

/** Uploads [file] under [lock]'s account: its hash and the URL it is served at; throws when it isn't uploaded. */
class ThumbUploadCoroutine(
    private val listing: ListingViewModel,
    private val file: File,
    private val lock: PostingAccount.Lock,
) : suspend (CoroutineScope) -> Pair<String, String> {
    override suspend fun invoke(scope: CoroutineScope): Pair<String, String> {
        val url = listing.upload(file, "image/jpeg", "thumbnail", lock).getOrThrow()
        return Pair(BlossomService.sha256Hex(file), url)
    }
}
