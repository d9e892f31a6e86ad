/*
 * The GIF picker's search action (GifPickerContent kind 0 remembers it as its search field's
 * keyboard onSearch, kind 4). No file held it; it is written from that caller: the trimmed query
 * is searched from its first page through the built MediaUploadLoader (GifSearch), which fills
 * the results, the page, the searched term and the end flag, or the error; the loading flag is
 * set while it runs. A blank query or a search already running starts nothing.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class SearchLambda(
    private val scope: CoroutineScope,
    private val query: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    private val page: MutableState<Int>,
    private val errorMessage: MutableState<String?>,
    private val gifs: MutableState<List<GifItem>>,
    private val searchTerm: MutableState<String>,
    private val endReached: MutableState<Boolean>,
    private val kind: Byte,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(action: KeyboardActionScope) {
        val text = query.value.trim()
        if (text.isEmpty() || isLoading.value) return
        isLoading.value = true
        errorMessage.value = null
        scope.launch {
            MediaUploadLoader(text, 1, false, gifs, page, searchTerm, endReached, errorMessage as MutableState<String>, isLoading).load()
        }
    }
}
