/*
 * Runs as the body of a long-press timer for a node, with kind choosing which of the node's two
 * press states it completes.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalViewConfiguration
import kotlinx.coroutines.delay

/**
 * Waits for the long-press timeout, then runs the node's long-click callback.
 * Kinds 0 and 1 also give haptic feedback when enabled and reset their own press state.
 */
internal suspend fun timerSuspend(node: LongPressNode, kind: Byte) {
    // The timeout is read from the view configuration when the timer starts; cancelling the
    // caller's job during this delay skips everything below.
    delay(node.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis)
    node.onLongClick?.invoke()
    when (kind.toInt()) {
        0 -> {
            if (node.hapticFeedbackEnabled) {
                node.currentValueOf(LocalHapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
            }
            node.longPressFired = true
            // If this is the coroutine running now, the assignments after the cancel do not
            // suspend, so they still complete.
            node.longPressJob?.cancel()
            node.longPressJob = null
            node.longPressStart = null
        }
        1 -> {
            if (node.hapticFeedbackEnabled) {
                node.currentValueOf(LocalHapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
            }
            node.secondaryLongPressFired = true
            node.secondaryLongPressJob?.cancel()
            node.secondaryLongPressJob = null
            node.secondaryLongPressStart = null
        }
        else -> {
        }
    }
}
