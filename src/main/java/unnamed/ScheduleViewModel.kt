/*
 * The scheduled posts screen's view model (RelayActionCoroutine kinds 12, 13 and 14). No file held
 * it; it is written from those bodies: [items] is the list the screen shows, and [itemStore] keeps
 * the items by key. Kind 13 loads the list from the store on the IO dispatcher (LoaderLambda 3),
 * kind 12 removes one item from the store there (RemoveItemLambda 6) and then drops every list
 * entry with its key, and kind 14 removes a key from the store.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ScheduleViewModel(@JvmField val itemStore: MutableMap<String, ScheduledItem>) : ViewModel() {
    /** The items shown, in the order they were loaded. */
    @JvmField
    val items: MutableStateFlow<Any?> = MutableStateFlow(emptyList<ScheduledItem>())
}
