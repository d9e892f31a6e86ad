/*
 * Every 30 seconds, endlessly, writes the current wall-clock time into clockSink; the first write
 * happens only after the first delay.
 */
package unnamed

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HeartbeatLoop(
    private val mode: Byte,
    private val clockSink: MutableLongState,
) {
    /** The loop as a LaunchedEffect block (FeedUiUtilsKt.renderCheckStatus's clock, mode 1). */
    val effect: suspend CoroutineScope.() -> Unit
        get() = { run() }

    suspend fun run(): Nothing {
        while (true) {
            delay(30_000)
            // Mode 0 ticks in epoch seconds, the others in milliseconds.
            if (mode == 0.toByte()) {
                clockSink.longValue = System.currentTimeMillis() / 1000
            } else {
                clockSink.longValue = System.currentTimeMillis()
            }
        }
    }
}
