/*
 * Uploads the media's file as a video through the uploader, passes the posting account lock and
 * returns the uploader's serializable result. Run as a coroutine body (DivinePostJob's withContext),
 * it gives the video's hash and URL, and throws when the upload failed.
 */
package unnamed

import com.jaldafen.data.model.PostingAccount
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope

class VideoUploadCoroutine(
    private val uploader: ListingViewModel,
    private val media: Media,
    private val lock: PostingAccount.Lock,
) : suspend (CoroutineScope) -> Pair<String, String> {
    override suspend fun invoke(scope: CoroutineScope): Pair<String, String> {
        val url = uploader.upload(media.file, media.mimeType, "video", lock).getOrThrow()
        return Pair(BlossomService.sha256Hex(media.file), url)
    }

    suspend fun invokeSuspend(): Serializable? {
        return uploader.upload(
            file = media.file,
            mimeType = media.mimeType,
            mediaType = "video",
            lock = lock,
        )
    }
}
