/*
 * Waits until the device relay's service reaches a state, given by its RelayState ordinal
 * (VaultCoroutine.pollSplitNames passes 2, RUNNING, under a 30-second timeout, so the list-wipe
 * check reads the device relay only once it runs). Returns the state reached. No file held it; it
 * is written from that caller.
 */
package unnamed

import com.jaldafen.relay.RelayForegroundService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class WaitTasks(
    private val stateOrdinal: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> RelayState {
    override suspend fun invoke(scope: CoroutineScope): RelayState =
        RelayForegroundService.state.first { it.ordinal == stateOrdinal }
}
