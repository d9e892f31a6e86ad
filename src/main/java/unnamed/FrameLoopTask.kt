/*
 * Runs one of two suspending jobs chosen by mode, and takes its argument untyped.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Mode 0 resolves the given string; any other mode waits frame by frame
 * for as long as the given scope is active.
 */
private class FrameLoopTask(
    private val mode: Byte,
) {
    suspend fun run(value: Any?): Any? = when (mode.toInt()) {
        0 -> TextResolver.resolve(value as String)
        else -> {
            val scope = value as CoroutineScope
            while (scope.isActive) {
                // Suspends until the next frame, so the loop yields once per frame instead of
                // spinning.
                withFrameNanos { }
            }
            Unit
        }
    }
}
