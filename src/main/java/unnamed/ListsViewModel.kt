/*
 * The lists screen's state as LnurlCallbackJob's list update keeps it: each list by key, and the
 * time of the update each key's list came from, so an older update never replaces a newer one.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ListsViewModel : ViewModel() {
    @JvmField
    val listTimestamps = LinkedHashMap<String, Long>()

    @JvmField
    val listsState = MutableStateFlow<Map<String, List<Any?>>>(emptyMap())
}
