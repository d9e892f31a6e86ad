/*
 * The steps WotRebuildLoop takes around the trust-web rebuild, written plainly from it: wait for
 * the feed store to finish the refresh it is in, run a step after a pause, and reset the trust
 * resolver's caches (built from the old web) once the new web is stored. The code's name for the
 * reset, SuspendDispatcher, is a name R8 gave several unrelated suspend lambdas.
 */
@file:JvmName("WotRebuildSteps")

package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/** Suspends until [store] is not refreshing. */
suspend fun awaitStore(store: FeedRepository) {
    store.isRefreshing.first { it != true }
}

/** Runs [step] after [delayMs] milliseconds. */
suspend fun runAfterDelay(delayMs: Long, step: suspend () -> Unit) {
    delay(delayMs)
    step()
}

/** Drops what [resolver] cached from the old web, so paths and follows are read anew. */
class TrustCacheReset(private val resolver: TrustGraphResolver) : suspend () -> Unit {
    override suspend fun invoke() {
        resolver.pathCache.clear()
        resolver.followCache.clear()
        resolver.widerWebCache.clear()
    }
}
