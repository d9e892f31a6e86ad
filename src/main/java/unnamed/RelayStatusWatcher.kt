/*
 * Handles one pointer gesture: it waits for a press, then up to 350 ms for its release. A quick
 * release calls the clock callback. Holding past the limit calls activeSession and, when step is
 * true, sets pending and reports each move, translated by the authState origin, through
 * connectedState. On lift it clears pending and passes any reconnecting index to onStatusChange.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange

class RelayStatusWatcher(
    val activeSession : MutableState<() -> Unit>,
    val step : MutableState<Boolean>,
    val pending : MutableState<Boolean>,
    val connectedState : MutableState<(Offset) -> Unit>,
    val authState : MutableState<ItemBounds>,
    val reconnecting: MutableState<Int?>,
    val onStatusChange: MutableState<(Int) -> Unit>,
    val clock : MutableState<() -> Unit>
)
{

    /**
     * The gesture, run in pointerInput's awaitPointerEventScope: AwaitPointerEventScope restricts
     * suspension to its own extensions, so the gesture is a lambda on the scope.
     */
    val gesture: suspend AwaitPointerEventScope.() -> Unit = gesture@{
        val down = awaitFirstDown()
        val release: PointerInputChange? = try {
            withTimeout(350L) { waitForUpOrCancellation() }
        } catch (timeout: PointerEventTimeoutCancellationException) {
            // Held past the timeout: report the long press and follow the pointer until it is lifted
            down.consume()
            activeSession.value()
            if (!step.value) return@gesture
            pending.value = true
            var event = awaitPointerEvent(PointerEventPass.Main)
            while (true) {
                // Only the pointer that went down is followed; if it vanishes from an event, the
                // drag is treated as ended.
                val change = event.changes.firstOrNull { it.id == down.id }
                if (change != null) {
                    change.consume()
                    if (change.pressed) {
                        connectedState.value(authState.value.origin + change.position)
                        event = awaitPointerEvent(PointerEventPass.Main)
                        continue
                    }
                }
                pending.value = false
                val index = reconnecting.value
                if (index != null) {
                    onStatusChange.value(index)
                }
                return@gesture
            }
            // The loop only ends by returning; this gives the catch its type.
            @Suppress("UNREACHABLE_CODE")
            null
        }
        if (release == null) return@gesture
        release.consume()
        clock.value()
    }
}
