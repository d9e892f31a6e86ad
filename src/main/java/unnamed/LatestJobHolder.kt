/*
 * Context element that keeps only the newest waiter in a shared AtomicReference while a session
 * runs its block. awaitLatest never returns normally; it ends by cancellation, which stops the
 * session.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

internal class LatestJobHolder(private val initialValue: AtomicReference<CancellableContinuation<Nothing>?>,
    private val sessionRunner: SessionRunner) : CoroutineContext.Element {

    override val key: CoroutineContext.Key<*>
        get() = AppKeys.LatestJobHolderKey

    suspend fun awaitLatest(block: suspend CoroutineScope.() -> Unit): Nothing =
        suspendCancellableCoroutine<Nothing> { continuation ->
            continuation.invokeOnCancellation { sessionRunner.stopSession() }

            //atomic swap for the waiting continuation
            val oldValue = initialValue.getAndSet(continuation)

            //cancel previous waiter if exists
            oldValue?.cancel()

            sessionRunner.runSession(block)
        }
}
