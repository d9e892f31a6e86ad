/*
 * Parts of PeriodicRefresh.kt that nothing builds, kept here with their lines unchanged until the
 * names they use are written. This file is listed in no build list.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// PeriodicRefresh kind 1 (any kind but 0): waits for NoteMerger, which no file holds; no file builds this kind.
internal suspend fun PeriodicRefresh.kind1(receiverValue: Any?) {
    when (kind.toInt()) {
            else -> {
                val collector = receiverValue as FlowCollector<Any?>
                val repository = session.listener.get() as FeedRepository
                val combined = FlowOps.wrap(
                    CombinedFlow(repository.noteAliases, repository.visibleNotes, NoteMerger(repository, null, 0), 2)
                )
                collector.emitAll(combined)
            }
    }
}
