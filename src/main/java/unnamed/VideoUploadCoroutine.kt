/*
 * Uploads the media's file as a video through the uploader, passes the posting account lock and
 * returns the uploader's serializable result.
 */
package unnamed

import com.jaldafen.data.model.PostingAccount
import java.io.Serializable

class VideoUploadCoroutine(
    private val uploader: ListingViewModel,
    private val media: Media,
    private val lock: PostingAccount.Lock,
) {
    suspend fun invokeSuspend(): Serializable? {
        return uploader.upload(
            file = media.file,
            mimeType = media.mimeType,
            mediaType = "video",
            lock = lock,
        )
    }
}
