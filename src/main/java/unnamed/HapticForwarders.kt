/*
 * Forwarder for Java callers of compose-ui's HapticFeedback: performHapticFeedback takes the value
 * class HapticFeedbackType, so its JVM name is mangled; Java passes the type as its Int (on
 * Android, a HapticFeedbackConstants value: 0 is LONG_PRESS).
 */
@file:JvmName("tk7")

package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** [feedback].performHapticFeedback of the type [type]. */
fun a(feedback: HapticFeedback, type: Int) {
    feedback.performHapticFeedback(HapticFeedbackType(type))
}
