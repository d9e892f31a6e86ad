/*
 * The block-list publish that RelayViewModel.setBlockedRelays schedules after each change: it
 * waits out a short quiet spell, then publishes through publishBlockedRelays. setBlockedRelays
 * cancels the job it scheduled before, so while the list changes quickly only the latest publish
 * stays pending; onCleared cancels it and publishes at once, so a pending change isn't lost. (The
 * call stood as SuspendDispatcher kind 16, a name R8 gave several unrelated suspend lambdas.)
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BlockedRelaysPublishJob(
    private val viewModel: RelayViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(QUIET_MS)
        viewModel.publishBlockedRelays()
    }

    companion object {
        /** How long the block list must stay unchanged before it is published. */
        const val QUIET_MS = 2_000L
    }
}
