/*
 * Sets the flag true after a pause: variant 0 clears it first and waits 300 ms, others wait 250
 * ms; with delay disabled, true is never set.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedToggleCoroutine(delayEnabled: Boolean, stateHolder: MutableState<Boolean>, variant: Int) {
    when (variant) {
        0 -> {
            stateHolder.value = false
            if (!delayEnabled) {
                return
            }
            delay(300)
        }
        else -> {
            if (!delayEnabled) {
                return
            }
            delay(250)
            MediaContent.VIDEO_EXTENSIONS
        }
    }
    stateHolder.value = true
}
