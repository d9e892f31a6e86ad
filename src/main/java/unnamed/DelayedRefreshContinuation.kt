/*
 * Runs one job of EventSearchModel (the code's ViewModelOwner) chosen by type: 0 loads from the
 * store on IO with isLoading raised, 1 refreshes after 500 ms, anything else observes store changes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

internal class DelayedRefreshContinuation(private val context: EventSearchModel, type: Byte) {
    private val type: Byte = type

    suspend fun run() {
        when (type.toInt()) {
            0 -> {
                val loading = context.isLoading
                loading.value = true
                try {
                    withContext(Dispatchers.IO) {
                        context.loadFromStore()
                    }
                } finally {
                    loading.value = false
                }
            }
            1 -> {
                delay(500)
                context.refresh()
            }
            else -> {
                context.store.observeChanges { context.currentQuery() }
                    .flowOn(Dispatchers.IO)
                    .collect { context.onStoreChanged(it) }
            }
        }
    }
}
