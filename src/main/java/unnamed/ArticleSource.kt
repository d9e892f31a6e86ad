/*
 * The view model behind the relay/source lists that ListEditAction, DispatchLambda3 (kinds 18 and
 * 23), Responder (kind 10), ComposableLambda3 (kind 11) and RefreshCoroutine are handed: the list of
 * URLs in use, the URLs added in this session, and the tag entries with their load status. The
 * callers edit these flows themselves and run their work on the view model's scope.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

open class ArticleSource : ViewModel() {
    /** The URLs in use; ListEditAction writes the remainder here after removing one. */
    @JvmField val urls: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    /** The URLs added in this session; ListEditAction appends to it. */
    @JvmField val addedUrls: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    /** The tag entries; DispatchLambda3 kind 18 re-enables a loading or failed one. */
    @JvmField val tagEntries: MutableStateFlow<List<TagEntry>> = MutableStateFlow(emptyList())
}
