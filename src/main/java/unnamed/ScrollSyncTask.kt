/*
 * The follow-list screen's scroll effect: whenever the list starts scrolling, the soft keyboard is
 * hidden and focus leaves the search field. The null and mode are the lambda's continuation slot
 * and group tag, kept as the caller passes them.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

class ScrollSyncTask(
    private val listState: LazyListState,
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val continuation: Any?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
            if (scrolling) {
                keyboard?.hide()
                focusManager.clearFocus()
            }
        }
    }
}
