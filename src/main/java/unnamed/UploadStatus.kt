/*
 * The state of one post attachment's upload, as the composer's upload queue (MediaPostQueue)
 * records it per attachment id: waiting, uploading with a fraction done, saved (with the media
 * record, the servers that hold it and the account key that uploaded it) or failed with a message.
 */
package unnamed

import com.jaldafen.data.model.QueuedMediaPost

sealed interface UploadStatus

/** Waiting to upload: queued, nothing sent yet. */
object UploadIdle : UploadStatus

/** Uploading; [progress] runs from 0 to 1. */
class UploadProgress(@JvmField val progress: Float) : UploadStatus

/**
 * Uploaded (or saved on this device until a server answers) under the account [ownerHex];
 * [preexisting] marks media that already existed before this composer uploaded it, which the
 * composer's orphan cleanup never deletes (NoteComposerViewModel.onCleared).
 */
class UploadSuccess(
    @JvmField val media: QueuedMediaPost.Media,
    @JvmField val servers: List<String>,
    @JvmField val preexisting: Boolean,
    @JvmField val ownerHex: String,
) : UploadStatus

/** The upload failed; [message] says why, for the user. */
class UploadFailure(@JvmField val message: String) : UploadStatus

object UploadStates {
    /** True when the upload was made by the account with this key. */
    @JvmStatic
    fun isOwnedBy(upload: UploadSuccess, hex: String): Boolean = upload.ownerHex.equals(hex, ignoreCase = true)
}

/** What sending a post's attachments gives: every media record and the servers to name. */
sealed interface MediaSendResult

/** Sending stopped at the first attachment that failed; [message] is shown to the user. */
class SendFailure(@JvmField val message: String) : MediaSendResult

/** All attachments are uploaded: their media records and the servers that hold them. */
class SessionResult(@JvmField val media: List<QueuedMediaPost.Media>, @JvmField val servers: List<String>) : MediaSendResult
