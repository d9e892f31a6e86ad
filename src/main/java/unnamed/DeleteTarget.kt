/*
 * The model of the media viewer's file actions (JaldaFenHelpers2.renderFileBrowser, whose
 * FileBrowserRestart keeps it for the restart): the viewer collects its deleting flag and the
 * current file's mirror status as state, reads a file's blob hash from its URL through hashOf, and
 * JaldaFenHelpers2.deleteFile launches the DeleteJob (DeletePostContinuation) in its
 * viewModelScope. No file held it; it is written from those callers with only what they use. The
 * deleting flag is the one that DeletePostContinuation raises for a whole delete and deleteFile
 * reads to refuse a second one (once named busy there). reportError shows a delete's outcome on the
 * app's toasts as FileManagerViewModel.deleteWithDefaults does (the same unreadable-hash message
 * goes to its ToastManager as an ERROR notice) and closes the delete chooser.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The posts that carry a file, as DeleteTarget.postStore. */
class FilePosts(private val nostr: NostrService) {
    /** Deletes the account's own posts that name [fileName] (one kind 5 deletion); gives how many. */
    suspend fun deletePosts(fileName: String): Int = NostrEventDeleter(nostr, fileName)
}

class DeleteTarget(
    /** The app's toasts, where reportError shows each delete's outcome. */
    @JvmField val notifier: ToastManager,
    /** The media servers and this device's blob store, where a delete removes the file. */
    @JvmField val blossom: BlossomService? = null,
    /** The account's events, where a delete that keeps no file removes the posts carrying it. */
    @JvmField val nostr: NostrService? = null,
) : ViewModel() {
    /** The posts that carry a file: deletePosts deletes the account's own ones (NostrEventDeleter) and counts them. */
    val postStore: FilePosts get() = FilePosts(nostr!!)

    /** The URL of the file the viewer has open, or null; closePost clears it. */
    @JvmField var openPostId: String? = null

    /** Closes the viewer's open file [postId]. */
    fun closePost(postId: String) {
        if (openPostId == postId) openPostId = null
    }

    /** Deletes the blob [hash] from the account's media servers (the MIRRORS choice). */
    suspend fun deleteLocal(hash: String, @Suppress("UNUSED_PARAMETER") url: String): BlobDeleteSummary = coroutineScope {
        runBlobDelete(blossom!!, null, SigningHelper.currentLock(nostr!!).hex, false, hash)
    }

    /**
     * Deletes the blob [hash] everywhere: from the servers and the home vault's mesh devices, then
     * this device's copy; gives whether this device's copy is gone, with the servers' summary.
     */
    suspend fun deleteEverywhere(hash: String, @Suppress("UNUSED_PARAMETER") url: String): Pair<Boolean, BlobDeleteSummary> {
        val summary = coroutineScope { runBlobDelete(blossom!!, null, SigningHelper.currentLock(nostr!!).hex, true, hash) }
        return blossom!!.deleteBlob(hash) to summary
    }

    /** After a delete of [hash], the file's mirror status starts over. */
    fun refreshRepositoriesState(@Suppress("UNUSED_PARAMETER") hash: String) {
        blobStatus.value = MirrorIdle
    }

    /** True while a delete runs; deleteFile starts none while it is set. */
    @JvmField val deleting = MutableStateFlow(false)

    /** The mirror state of the current file, shown by the viewer's mirror badge; idle at first. */
    @JvmField val blobStatus = MutableStateFlow<MirrorStatus>(MirrorIdle)

    companion object {
        /**
         * The lowercase sha256 that names the blob at [url], or null when its last path segment
         * is not a 64-hex-digit blob name (BlossomService.blobHashOf, which blobLocation uses too).
         * Example: "https://m.example/<64 hex>.jpg?x=1" gives the 64 hex digits in lowercase.
         */
        @JvmStatic
        fun hashOf(url: String): String? = BlossomService.blobHashOf(url)

        /**
         * Shows a delete's outcome and closes the delete chooser through [sink] (its closeChooser,
         * which clears choosingDelete). A success is a SUCCESS banner, as other jobs show a done
         * action ("Saved to gallery"); a failure an ERROR notice, as
         * FileManagerViewModel.deleteWithDefaults shows "Can't delete: this file's hash could not
         * be read".
         */
        @JvmStatic
        fun reportError(model: DeleteTarget, sink: BooleanSetter, message: String, success: Boolean) {
            if (success) {
                model.notifier.showBanner(message, StatusTone.SUCCESS)
            } else {
                model.notifier.show(message, ToastTone.ERROR, null)
            }
            sink.invoke()
        }
    }
}
