/*
 * Drains the incoming and outgoing event queues until both are empty, then calls finishSync.
 * Events added during a pass are picked up by the next pass.
 */
package unnamed

import com.jaldafen.data.model.BackgroundAccumulator
import kotlinx.coroutines.withContext

class ListSyncSuspendLambda(
    val viewModel: FeedRepository
) {
    suspend fun run() {
        while (true) {
            val incoming = viewModel.incomingEvents
            val outgoing = viewModel.outgoingEvents
            if (incoming.isEmpty() && outgoing.isEmpty()) break
            if (!incoming.isEmpty()) {
                // Copying before clearing means events queued during the update wait for the next
                // outer pass.
                val events = incoming.toList()
                incoming.clear()
                while (true) {
                    val current = viewModel.followedAuthors.value
                    val updated = withContext(viewModel.ioDispatcher) {
                        followedAuthorsWith(current, events)
                    }
                    // Recompute if the list was replaced while the update ran
                    if (viewModel.followedAuthors.value === current) {
                        // The check above compares identity, so a newly assigned but equal list
                        // still forces another run.
                        viewModel.followedAuthors.value = updated
                        break
                    }
                }
            }
            if (!outgoing.isEmpty()) {
                val events = outgoing.toList()
                outgoing.clear()
                // Outgoing events are handed to applyReactions as one batch.
                @Suppress("UNCHECKED_CAST")
                viewModel.applyReactions(events as List<BackgroundAccumulator.Snapshot>)
            }
        }
        finishSync(viewModel)
    }
}
