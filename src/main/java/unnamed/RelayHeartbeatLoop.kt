/*
 * Waits for the relay service's last start state flow to emit a value that TimeoutPredicate
 * accepts for the given marker, and returns that value.
 */
package unnamed

import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/** Suspends for the given number of milliseconds. */
val waitMillis: suspend (Long) -> Unit = { delay(it) }

/** Suspends for the given number of milliseconds. */
val pauseMillis: suspend (Long) -> Unit = { delay(it) }

/** Returns the first relay service state accepted by [TimeoutPredicate]. */
class RelayHeartbeatLoop(
    private val marker: Long
) {
    /**
     * Collection stops at the first accepted value.
     */
    suspend operator fun invoke() =
        RelayForegroundService.lastStartState.first { TimeoutPredicate(marker, null).invoke(it, null) as Boolean }
}
