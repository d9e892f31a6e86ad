/*
 * runPrioritizedUpdate wraps calls on owner.C and the queue in a try/finally that always resets
 * owner state and passes any cancellation cause to the queue. (Moved unchanged out of
 * AuthorListFetcher.kt (parts/above/feed.txt), whose fetchFollowFeed the core's FeedDashboardLoader
 * calls; nothing calls this one, and it waits for ah1, o9a, mo0, d83, gn6, zg1, so it stays off
 * the round-3 listing and comes with AuthorListFetcher's round.)
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun runPrioritizedUpdate(coroutineScope: CoroutineScope, owner: ah1, state: o9a, spec: mo0, packedValue: Long) {
    val queue = owner.G
    // The cancellation cause, if any, is handed to the queue when the run ends.
    var cancellation: CancellationException? = null
    val job = d83.J(coroutineScope.coroutineContext)
    try {
        owner.J = true
        owner.C.g(gn6.Default, zg1(state, owner, spec, packedValue, job, null, 0.toByte()))
        queue.b()
    } catch (e: CancellationException) {
        // The cause is recorded before rethrowing so that the finally block can hand it to
        // queue.a. On normal completion or any other exception it stays null.
        cancellation = e
        throw e
    } finally {
        owner.J = false
        queue.a(cancellation)
        owner.H = false
    }
}
