/*
 * The uploader's URL state (BlossomUploadViewModel.urlState): the last URL that BranchLambda 25
 * handed it, shown as a flow. update takes what set it (null for the user) and the URL. No file
 * held it; it is written from that caller.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class UrlState {
    private val current = MutableStateFlow<String?>(null)

    /** The URL last set, null before any. */
    val url: StateFlow<String?> = current.asStateFlow()

    /** Makes [url] the current URL; [source] names what set it and does not change the result. */
    fun update(@Suppress("UNUSED_PARAMETER") source: Any?, url: String) {
        current.value = url
    }
}
