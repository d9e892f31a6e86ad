/*
 * The GIF picker's result grid (GifPickerContent kind 0 passes it to its LazyVerticalGrid). No file
 * held it; it is written from that caller in its plainest form: one square cell a found GIF,
 * showing it, that hands it to onGifSelected when tapped; after the results, while the search has
 * more pages, a full-width "Load more" button that appends the next page through MediaUploadLoader.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class GifGridContent(
    private val gifs: MutableState<List<GifItem>>,
    private val onGifSelected: (GifItem) -> Unit,
    private val endReached: MutableState<Boolean>,
    private val page: MutableState<Int>,
    private val scope: CoroutineScope,
    @Suppress("unused") private val query: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val searchTerm: MutableState<String>,
) : (LazyGridScope) -> Unit {
    override fun invoke(grid: LazyGridScope) {
        val found = gifs.value
        grid.items(found, key = { it.id }) { gif ->
            AsyncImage(
                model = gif.url,
                contentDescription = "GIF",
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f).clickable { onGifSelected(gif) },
            )
        }
        if (found.isNotEmpty() && !endReached.value) {
            grid.item(span = { GridItemSpan(maxLineSpan) }) {
                TextButton(onClick = ::loadMore) { Text("Load more") }
            }
        }
    }

    private fun loadMore() {
        if (isLoading.value) return
        isLoading.value = true
        errorMessage.value = null
        scope.launch {
            MediaUploadLoader(searchTerm.value, page.value + 1, true, gifs, page, searchTerm, endReached, errorMessage as MutableState<String>, isLoading).load()
        }
    }
}
