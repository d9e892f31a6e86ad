/*
 * Runs at most once and scrolls the list to the last index; for three items that is 2.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ReverseItemProcessor(private val items: List<Any?>, private val processor: LazyListState, private val resultKind: Byte) :
    suspend (CoroutineScope) -> Unit {
    private var started = false

    // Scrolls to the last item once, if there are any items.
    suspend fun run() {
        // An empty list returns before started is set, so a later call checks again.
        if (started || items.isEmpty()) return
        started = true
        processor.scrollToItem(items.size - 1)
    }

    /** As LogPanel.LogList's effect (LaunchedEffect on the filtered count): [run]. */
    override suspend fun invoke(scope: CoroutineScope) = run()
}
