/*
 * The names DelayedRelease uses, written from it (no file held them): AppReducible, a delayed
 * action run in a scope; FlowScope, a waiting call whose continuation a timeout may fail; and
 * DelayTimeout, the failure it is failed with after its delay.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** An action run in [scope]. */
interface AppReducible {
    suspend fun invoke(scope: CoroutineScope)
}

/** A call waiting on [continuation] (null once it has no waiter). */
class FlowScope {
    @JvmField
    var continuation: Continuation<Any?>? = null
}

/** The waiting call got no answer within [delayMs] ms. */
class DelayTimeout(val delayMs: Long) : Exception("No answer within $delayMs ms")
