/*
 * Pointer-input loops for three gestures, each handling one gesture per call inside an
 * AwaitPointerEventScope: a drag started from the first down, a horizontal slider drag, and a tap
 * with press feedback. They report only through the callbacks and state passed in.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalPointerSlopOrCancellation
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Waits for the first down in the initial pass, then hands the gesture on to the drag handling.
 */
suspend fun AwaitPointerEventScope.PipelineStepMachine(
    state: DragGestureState,
    handler: DragGestureHandler,
    onDrag: (PointerInputChange, Offset) -> Unit,
    onDragStart: () -> Unit,
    tracker: DragGestureTracker,
) {
    // The Initial pass sees the down before child elements do, and requireUnconsumed = false
    // accepts it even if it was already consumed.
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    awaitDragGesture(down, state, handler, onDrag, onDragStart, tracker)
}

/**
 * Horizontal drag: once the touch slop is passed, marks the state as dragging, reports the
 * position as a fraction of the width and forwards every drag change.
 */
@Suppress("UNCHECKED_CAST")
suspend fun AwaitPointerEventScope.PipelineStepMachine(
    state: StateLambda,
    onDrag: (PointerInputChange, Float) -> Unit,
    onDragEnd: () -> Unit,
    onDragCancel: () -> Unit,
) {
    val down = awaitFirstDown(requireUnconsumed = false)
    var overSlop = 0f
    // Returns null if the pointer lifts or the gesture is cancelled before the slop is crossed,
    // which ends the gesture with no callbacks.
    val drag = awaitHorizontalPointerSlopOrCancellation(down.id, down.type) { change, over ->
        change.consume()
        overSlop = over
    } ?: return
    // The holder's slots must hold, in order, a start callback, the pointer scope, a value
    // callback and the dragging flag.
    val onStart = state.first as () -> Unit
    val pointerScope = state.second as PointerInputScope
    val onValueChange = state.third as (Float) -> Unit
    val dragging = state.fourth as MutableState<Boolean>
    dragging.value = true
    onStart.invoke()
    // Example: x = 150 on an area 300 px wide gives 0.5, and positions left of 0 or past the width
    // clamp to 0 or 1.
    onValueChange.invoke((drag.position.x / pointerScope.size.width).coerceIn(0.0f, 1.0f))
    onDrag(drag, overSlop)
    val completed = horizontalDrag(drag.id) { change ->
        onDrag(change, change.positionChange().x)
    }
    if (completed) {
        onDragEnd.invoke()
    } else {
        onDragCancel.invoke()
    }
}

/**
 * Tap with press feedback: press callbacks are launched only after the reset job, and the tap
 * is reported with the position where the pointer went up.
 */
suspend fun AwaitPointerEventScope.PipelineStepMachine(
    scope: CoroutineScope,
    onPress: suspend ScrollableDensityDelegate.(Offset) -> Unit,
    onTap: (Offset) -> Unit,
    pressScope: ScrollableDensityDelegate,
) {
    // Launched undispatched so the reset starts at once, before the down is awaited.
    val resetJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
        pressScope.awaitIdle()
    }
    val down = awaitFirstDown()
    down.consume()
    // Skipped when onPress is the NoPressGesture placeholder, compared by identity.
    if (onPress !== NoPressGesture) {
        scope.launchAwaitingReset(resetJob) { pressScope.onPress(down.position) }
    }
    val up = waitForUpOrCancellation(PointerEventPass.Main)
    // Null means the gesture was cancelled, so the press is cancelled and no tap is reported.
    if (up == null) {
        scope.launchAwaitingReset(resetJob) { pressScope.cancel() }
    } else {
        up.consume()
        scope.launchAwaitingReset(resetJob) { pressScope.release() }
        onTap.invoke(up.position)
    }
}
