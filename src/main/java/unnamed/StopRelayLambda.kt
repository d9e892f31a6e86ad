/*
 * The relay service's stop step (RelayActionCoroutine kind 1 runs it within 5000 ms): asks the
 * relay engine to stop, off the main thread, and returns once the engine's stop call returned. No
 * file held it; it is written from that caller.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class StopRelayLambda(
    private val engine: RelayEngine,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        withContext(Dispatchers.IO) { HavenBridge.stopRelay() }
        return Unit
    }
}
