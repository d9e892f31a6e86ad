/*
 * Loads one page of media for a query on the IO dispatcher and writes the result, page, query and
 * flags into Compose state. With append set, the new page is merged into the current items,
 * keeping the first copy of each id. A failure stores an error message, and the loading flag is
 * cleared in every case.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaUploadLoader(
    private val query: String,
    private val page: Int,
    private val append: Boolean,
    private val itemsState: MutableState<List<GifItem>>,
    private val pageState: MutableState<Int>,
    private val queryState: MutableState<String>,
    private val hasMoreState: MutableState<Boolean>,
    private val errorState: MutableState<String>,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun load() {
        try {
            val fetched = withContext(Dispatchers.IO) { fetchMedia(query, page) }
            val merged = if (append) {
                (itemsState.value + fetched).distinctBy { it.id }
            } else fetched
            itemsState.value = merged
            pageState.value = page
            queryState.value = query
            hasMoreState.value = fetched.size < 24
        } catch (e: Exception) {
            // Items, page and query keep their previous values on failure; a null message falls
            // back to the fixed text.
            errorState.value = e.message ?: "Couldn't reach nostr.build"
        } finally {
            loadingState.value = false
        }
    }
}
