/*
 * Starts syncing a selection from a source and launches an optional backfill. It then collects
 * view events into a collector built from the callbacks and a SelectionSync bound to this scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

object SyncStarter {

    suspend fun CoroutineScope.runSync(
        backfillSource: BackfillSource?,
        selection: SelectionHolder,
        chain: ChainHolder,
        source: Source,
        events: ViewBinder,
        viewBinder: ViewBinder2,
        config: SyncConfig,
        onItem: Function1<Any?, Any?>,
        onRefresh: Function0<Any?>,
        brush: Brush,
        onResult: Function1<Any?, Any?>,
    ) {
        // UNDISPATCHED runs syncFrom on the caller's thread up to its first suspension, before the
        // backfill is launched.
        launch(start = CoroutineStart.UNDISPATCHED) { selection.syncFrom(source) }
        if (backfillSource != null) launch { backfillSource.backfill(source) }
        val selectionSync = SelectionSync(selection, chain, source, this)
        // Collecting never completes; this suspends for the lifetime of the scope
        events.collect(
            SyncEventCollector(selection, viewBinder, config, source, onItem, selectionSync, chain, onRefresh, brush, onResult),
        )
    }
}
