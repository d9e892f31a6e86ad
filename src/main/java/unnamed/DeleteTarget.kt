/*
 * The model of the media viewer's file actions (JaldaFenHelpers2.renderFileBrowser, whose
 * FileBrowserRestart keeps it for the restart): the viewer collects its deleting flag and the
 * current file's mirror status as state, reads a file's blob hash from its URL through hashOf, and
 * JaldaFenHelpers2.deleteFile launches the DeleteJob (DeletePostContinuation) in its
 * viewModelScope. No file held it; it is written from those callers with only what they use. The
 * deleting flag is the one that DeletePostContinuation raises for a whole delete and deleteFile
 * reads to refuse a second one (once named busy there).
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class DeleteTarget : ViewModel() {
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
    }
}
