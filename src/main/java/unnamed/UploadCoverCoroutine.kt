/*
 * Uploads the file through the uploader as image/jpeg under the cover label, passing the lock, and
 * returns the uploader's result.
 */
package unnamed

import com.jaldafen.data.model.PostingAccount
import java.io.File
import java.io.Serializable

class UploadCoverCoroutine(
    private val uploader: ListingViewModel,
    private val file: File,
    private val lock: PostingAccount.Lock,
) {
    suspend operator fun invoke(): Serializable {
        return uploader.upload(file, "image/jpeg", "cover", lock)
    }
}
