/*
 * The cases of SuspendTask that no file makes, moved out unchanged (each as a function of the
 * subject) so that SuspendTask compiles: case 1 waits for SnapshotObserver, SnapshotReader,
 * ViewModelTask and ValueCollector, case 12 for StateWatcher and WatcherCollector, case 18 (made only by SettingsContent kind 3, which no file makes) for
 * FilteredFlow, AppEvents and EventFilter.DEFAULT (cases 0 and 27 are back in SuspendTask). This file is
 * in no build list until they are written.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.flow.mapLatest
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun suspendTaskCase1(subject: Any?): Any? {
    val q = subject as SnapshotObserver
    val flow = snapshotFlow(SnapshotReader(q, 7) as () -> Any?)
    val transform = ViewModelTask(q, 7)
    // mapLatest cancels a transform still running for an older snapshot value as soon as a
    // newer value arrives.
    flow.mapLatest(transform).collect(ValueCollector(q, 0))
    return Unit
}

suspend fun suspendTaskCase12(subject: Any?): Any? {
    val q = subject as StateWatcher
    q.store.state.collect(WatcherCollector(q, 0))
}

suspend fun suspendTaskCase18(subject: Any?): Any? {
    // Only events that pass the default filter reach the model's collector. The subject is the
    // settings grid's LazyGridState (SettingsContent's LaunchedEffect, the only caller).
    val filtered = FilteredFlow(AppEvents.updates, EventFilter.DEFAULT, 19)
    filtered.collect(SuspendTask2(subject as LazyGridState, 11))
    return Unit
}
