/*
 * Two widget loops each pair the relay-running flag with store snapshots, mark their section stale
 * at once, and render only after 3 seconds without changes.
 */
package unnamed

import com.jaldafen.relay.RelayForegroundService
import com.jaldafen.widget.WidgetRenderer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach

suspend fun WidgetRenderer.refreshWidgetStatus() {
        // onEach runs before debounce, so stale marking follows every change right away, and
        // collectLatest cancels a render still running when a newer pair arrives.
        RelayForegroundService.isRunning
            .combine(store.updates) { relayAlive, snapshot -> relayAlive to snapshot }
            .onEach { markStatusStale() }
            .debounce(3_000)
            .collectLatest { (relayAlive, snapshot) -> renderStatus(relayAlive, snapshot) }
    }

suspend fun WidgetRenderer.refreshWidgetCounts() {
        // This is the same pipeline for counts, and it returns only when both flows complete or
        // the caller is cancelled.
        combine(RelayForegroundService.isRunning, store.updates) { relayAlive, snapshot -> relayAlive to snapshot }
            .onEach { markCountsStale() }
            .debounce(3_000)
            .collectLatest { (relayAlive, snapshot) -> renderCounts(relayAlive, snapshot) }
    }
