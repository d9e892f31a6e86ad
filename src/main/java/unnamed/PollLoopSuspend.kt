/*
 * Suspends while the repository's check for the zap request stays false, pausing ten seconds
 * between checks, then returns Unit for kind 0 and true for any other kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PollLoopSuspend(
    private val repository: FeedRepository,
    private val zapRequest: ZapRequest,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        // Re-checks every 10 seconds until the repository reports completion.
        while (!repository.check(zapRequest)) {
            delay(10_000L)
        }
        return when (kind.toInt()) {
            0 -> Unit
            else -> true
        }
    }
}
