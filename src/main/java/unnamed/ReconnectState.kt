/*
 * A relay reconnect's state as BackgroundTaskCoroutine kind 6 settles it: the pending attempt (cleared
 * once handled), whether one was handled, whether the last attempt connected (successFlow), a cancel
 * flag that a settled attempt resets, and resultFlow, true when an attempt came from the cache and
 * did not connect. handledCount rises by one per settled attempt.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object ReconnectState {
    @JvmField val pendingFlow = MutableStateFlow<PendingAttempt?>(null)
    @JvmField @Volatile var handled = false
    @JvmField val successFlow = MutableStateFlow(false)
    @JvmField val cancelFlow = MutableStateFlow(false)
    @JvmField val resultFlow = MutableStateFlow(false)
    @JvmField val handledCount: MutableIntState = mutableIntStateOf(0)

    /** Holds [attempt] as pending and settles it on [scope] (BackgroundTaskCoroutine kind 6). */
    @JvmStatic
    fun post(attempt: PendingAttempt, scope: CoroutineScope): Job {
        pendingFlow.value = attempt
        @Suppress("UNCHECKED_CAST")
        return scope.launch(block = BackgroundTaskCoroutine(handledCount, null, 6.toByte()) as suspend CoroutineScope.() -> Unit)
    }
}

/** One reconnect attempt: whether it connected, and whether it was made from the cached relay set. */
data class PendingAttempt(
    @JvmField val connected: Boolean,
    @JvmField val fromCache: Boolean,
)
