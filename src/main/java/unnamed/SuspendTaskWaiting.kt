/*
 * The cases of SuspendTask that no file makes, moved out unchanged (each as a function of the
 * subject) so that SuspendTask compiles: case 1 waits for SnapshotObserver, SnapshotReader,
 * ViewModelTask and ValueCollector, case 12 for StateWatcher and WatcherCollector, case 27 (made
 * only by DispatchingLambda2 kind 21, which no file makes) for SuspendAction. This file is in no
 * build list until they are written.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.mapLatest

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

suspend fun suspendTaskCase27(subject: Any?): Any? {
    (subject as SuspendAction).invoke()
    return Unit
}
