/*
 * Takes the pending shared request once and applies its filters. It then polls up to 40 times, 250
 * ms apart, until one of the request's candidate notes is in the list. That note is scrolled to
 * the viewport center and highlighted for three seconds; if none turns up, the view model's
 * fallback goes to onNotFound.
 */
package unnamed

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun revealRequestedNote(
    viewModel: VaultViewModel,
    highlightedId: MutableState<String?>,
    isPostsTab: State<Boolean>,
    listState: LazyListState,
    onNotFound: State<(String) -> Unit>,
) {
    val request = SharedStateHolder.stateFlow.value as? RelayFocusRequest ?: return
    // Clearing the shared request at once means it is handled a single time, even if this runs
    // again.
    SharedStateHolder.stateFlow.value = null
    highlightedId.value = null
    applyViewFilters(viewModel, request, isPostsTab.value)
    if (request.type == "followers") return
    if (request.eventId.isEmpty()) return

    var loaded = false
    for (attempt in 0 until 40) {
        // Each pass retries loading until it reports success; after that, only the lookup repeats.
        if (!loaded) {
            loaded = applyNoteScope(viewModel, request, isPostsTab.value)
        }
        val targetId = viewModel.fetchEventAuthors(request).firstOrNull { id ->
            viewModel.currentItems().any { it.id == id }
        }
        if (targetId != null) {
            delay(150)
            val index = viewModel.currentItems().indexOfFirst { it.id == targetId }
            if (index >= 0) {
                listState.scrollToItem(index)
                // Bring the item's center to the viewport center.
                val info = listState.layoutInfo
                val item = info.visibleItemsInfo.firstOrNull { it.key == targetId }
                if (item != null) {
                    val viewportCenter = (info.viewportStartOffset + info.viewportEndOffset) / 2
                    // With viewport 0..1000 and an item of size 200 at offset 400, the amount is
                    // 100+400-500=0; at offset 600 it is 200.
                    val scrollAmount = (item.size / 2 + item.offset - viewportCenter).toFloat()
                    listState.scrollBy(scrollAmount)
                }
                highlightedId.value = targetId
                delay(3000)
                highlightedId.value = null
                return
            }
        }
        delay(250)
    }
    viewModel.fallbackFor(request)?.let { onNotFound.value(it) }
}
