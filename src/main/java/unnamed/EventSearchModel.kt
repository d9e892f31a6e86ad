/*
 * The view model that CacheTrimLambda and DelayedRefreshContinuation act on (the code names it
 * ViewModelOwner, another class than the built media gallery's ViewModelOwner): the local event
 * store's events that match the current query. loadFromStore reads them (DelayedRefreshContinuation
 * 0 runs it on IO with isLoading raised), refresh loads again, the store's changes for the query
 * come in through onStoreChanged (DelayedRefreshContinuation's observe job), and holder.timestamp is
 * the time of the last load in seconds (CacheTrimLambda takes 600 s off it as a cutoff). No file
 * holds it; written plainly from those callers over the built EventStore.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class EventSearchModel(@JvmField val store: EventStore) : ViewModel() {
    /** When the matches were last loaded, in seconds (null before the first load). */
    class Holder {
        @JvmField
        var timestamp: Long? = null
    }

    @JvmField
    val holder = Holder()

    val isLoading = MutableStateFlow(false)

    val query = MutableStateFlow("")

    private val matchesState = MutableStateFlow<List<Any?>>(emptyList())
    val matches: StateFlow<List<Any?>> = matchesState.asStateFlow()

    fun currentQuery(): String = query.value

    /** Reads the store's events that match the current query. */
    fun loadFromStore() {
        onStoreChanged(matching(store.events.value, currentQuery()))
    }

    /** Loads the matches again (DelayedRefreshContinuation kind 0). */
    fun refresh() {
        viewModelScope.launch { DelayedRefreshContinuation(this@EventSearchModel, 0).run() }
    }

    fun onStoreChanged(events: List<Any?>) {
        matchesState.value = events
        holder.timestamp = System.currentTimeMillis() / 1000
    }
}

/** The store's events that match [query] each time they change. */
fun EventStore.observeChanges(query: () -> String): Flow<List<Any?>> =
    events.map { matching(it, query()) }

/** The events whose text holds [query] (all of them for a blank query). */
private fun matching(events: List<Any?>, query: String): List<Any?> =
    if (query.isBlank()) events else events.filter { it.toString().contains(query, ignoreCase = true) }
