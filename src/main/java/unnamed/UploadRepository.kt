/*
 * The composer's upload store as DeleteDroppedUploadAction names it (`NoteComposerViewModel.UploadRepository`
 * in that file; another thing than the view model's `uploader` field, the MediaPostQueue). No file held it;
 * written from that caller, with only the member it calls: its uploader deletes a dropped upload.
 */
package unnamed

import com.jaldafen.data.model.PostingAccount
import kotlinx.coroutines.coroutineScope

class UploadRepository(@JvmField val uploader: DroppedUploadDeleter)

/**
 * Deletes a dropped upload by its id, the blob's hash: its files on this device (BlossomService.deleteBlob),
 * then on the Blossom servers that the blob delete targets for the signing lock (runBlobDelete). A reading
 * of DeleteDroppedUploadAction's `uploader.delete(lock, uploadId)`.
 */
class DroppedUploadDeleter(private val service: BlossomService) {
    suspend fun delete(lock: PostingAccount.Lock, uploadId: String): BlobDeleteSummary {
        service.deleteBlob(uploadId)
        return coroutineScope { runBlobDelete(service, lock, lock.hex, false, uploadId) }
    }
}
