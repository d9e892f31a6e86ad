/*
 * Runs one of four pointer-input routines inside an AwaitPointerEventScope, casting the untyped
 * target to what that routine needs. Kinds 0 and 1 finish after one gesture step. Kind 2 and any
 * other value loop forever, reporting the pressed state after every Initial-pass event, until the
 * calling gesture coroutine is cancelled.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Pointer handlers run inside an awaitPointerEventScope; [kind] selects the handler
 * and [target] is the value it works on.
 */
internal class ActionDispatchCoroutine(
    private val kind: Int,
    private val target: Any,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun AwaitPointerEventScope.dispatch(): Any? {
        return when (kind) {
            // Returns the up change, or null if the gesture is cancelled.
            0 -> waitForUpOrCancellation(target as PointerEventPass)
            1 -> {
                // Listening on the Initial pass with requireUnconsumed false opens the target on
                // the first down, even if a child handler consumes it.
                awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                (target as FocusManager).clearFocus()
                Unit
            }
            2 -> {
                // Never returns. A target of the wrong type throws ClassCastException at the first
                // event.
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    (target as (Boolean) -> Unit)(!allPointersUp(event))
                }
            }
            else -> {
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    (target as View).setPressed(!allPointersUp(event))
                }
            }
        }
    }
}
