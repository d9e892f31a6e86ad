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

class DeleteTarget(
    /** The app's toasts, where reportError shows each delete's outcome. */
    @JvmField val notifier: ToastManager,
) : ViewModel() {
    /** True while a delete runs; deleteFile starts none while it is set. */
    @JvmField val deleting = MutableStateFlow(false)

    /** The mirror state of the current file, shown by the viewer's mirror badge; idle at first. */
    @JvmField val blobStatus = MutableStateFlow<MirrorStatus>(MirrorIdle)

    /** The Blossom service whose servers (and, for a global delete, mesh devices) a delete reaches; the viewer's opener sets it. */
    @JvmField var blossom: BlossomService? = null

    /** The file URL of the post open in the viewer; closePost clears it. */
    @JvmField var openPostId: String? = null

    /** This device's posts that carry a blob, by its hash (a global delete drops them first). */
    @JvmField val postStore = FilePostStore()

    /** Deletes the blob [hash] from the mirrors (DeleteMode.MIRRORS): the servers other than this device's. */
    suspend fun deleteLocal(hash: String, @Suppress("UNUSED_PARAMETER") url: String): BlobDeleteSummary {
        val service = blossom ?: return BlobDeleteSummary(emptyList(), emptyList(), emptyMap(), emptyList())
        return coroutineScope { runBlobDelete(service, null, SigningHelper.currentLock(service.blobStore).hex, false, hash) }
    }

    /**
     * Deletes the blob [hash] everywhere (DeleteMode.EVERYWHERE): every server and the home vault's
     * mesh devices. The first value says this device holds no post of it any more.
     */
    suspend fun deleteEverywhere(hash: String, url: String): Pair<Boolean, BlobDeleteSummary> {
        val service = blossom ?: return Pair(postStore.postsOf(hash).isEmpty(), BlobDeleteSummary(emptyList(), emptyList(), emptyMap(), emptyList()))
        val summary = coroutineScope { runBlobDelete(service, null, SigningHelper.currentLock(service.blobStore).hex, true, hash) }
        return Pair(postStore.postsOf(hash).isEmpty(), summary)
    }

    /** After a delete of [hash], the viewer's mirror badge starts over. */
    fun refreshRepositoriesState(@Suppress("UNUSED_PARAMETER") hash: String) {
        blobStatus.value = MirrorIdle
    }

    /** Closes the post open at [url] in the viewer. */
    fun closePost(url: String) {
        if (openPostId == url) openPostId = null
    }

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
