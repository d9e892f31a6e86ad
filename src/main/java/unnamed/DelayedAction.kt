/*
 * Suspends for delayMillis, then calls client.onTimeout. If the coroutine is cancelled during the
 * delay, the callback never runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedAction(
    val delayMillis: Long,
    val client: RelayClient,
    val modeId: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        client.onTimeout()
    }
}
