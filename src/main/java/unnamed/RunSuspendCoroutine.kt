/*
 * Suspends until the SyncWaiter's continuation is resumed, giving up silently after 5000 ms. The
 * state and continuation are set together under lock.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

suspend fun SyncWaiter.awaitStateWithTimeout() {
    withTimeoutOrNull(5000L) {
        prepare()
        suspendCancellableCoroutine<Unit> { continuation ->
            synchronized(lock) {
                state = 20
                waiter = continuation
            }
            continuation.invokeOnCancellation { cancelWait() }
        }
    }
}
