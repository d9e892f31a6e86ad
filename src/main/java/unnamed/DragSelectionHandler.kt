/*
 * Runs one press gesture that either counts as a tap or becomes a drag selection over
 * `gestureState`. A press arriving while another gesture is active is swallowed. Otherwise a 120
 * ms window separates a quick release (tap) from a move past `threshold` or a hold. After that
 * window the handler converts positions into root coordinates and updates the selection on each
 * move. On release it commits the selection and calls `onSelected` with the target. If nothing was
 * chosen, a short, still press inside the bounds still counts as a tap.
 */
package unnamed

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

class DragSelectionHandler(
    private val gestureState: GestureState,
    private val onTap: () -> Unit,
    private val view: View,
    private val boundsProvider: () -> LayoutCoordinates?,
    private val startX: Float,
    private val startY: Float,
    private val threshold: Float,
    private val onSelected: (Any) -> Unit,
) {
    /**
     * The gesture, run in pointerInput's awaitPointerEventScope: AwaitPointerEventScope restricts
     * suspension to its own extensions, so the gesture is a lambda on the scope.
     */
    val gesture: suspend AwaitPointerEventScope.() -> Unit = gesture@{
            // requireUnconsumed = false lets a down already consumed by another handler still
            // start this gesture.
            val down = awaitFirstDown(requireUnconsumed = false)

            if (gestureState.hasActiveGesture()) {
                // Another gesture is still running: swallow events until every pointer is up.
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Main)
                    event.changes.forEach { it.consume() }
                    if (event.changes.none { it.pressed }) break
                }
                // The shared state is cleared afterwards, so the next press starts fresh.
                gestureState.active.value = false
                gestureState.endState.value = null
                gestureState.pendingFlag = null
                return@gesture
            }

            gestureState.pending.value = true
            var tapMode: TapMode? = null
            var lastPosition = down.position
            // Short grace period to tell a tap or an early move from a long press.
            withTimeoutOrNull(120L) {
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Main)
                    // If the tracked pointer vanishes, tapMode stays null and the press is handled
                    // like a hold.
                    val change = event.changes.firstOrNull { it.id == down.id } ?: break
                    lastPosition = change.position
                    if (!change.pressed) {
                        tapMode = TapMode.TAP
                        break
                    }
                    // For example, with threshold 24 a 30 px move inside the window gives OPEN,
                    // while a release gives TAP.
                    if ((change.position - down.position).getDistance() >= threshold) {
                        tapMode = TapMode.OPEN
                        break
                    }
                }
            }
            gestureState.pending.value = false

            if (tapMode == TapMode.TAP) {
                onTap()
                return@gesture
            }

            view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)

            // Rect.Zero contains no point, so without coordinates the late-tap check at the end
            // can never pass.
            val bounds = boundsProvider()?.boundsInRoot() ?: Rect.Zero
            gestureState.stateValue.value = bounds
            gestureState.endState.value = null
            gestureState.pendingFlag = null
            gestureState.active.value = true

            var moved = tapMode == TapMode.OPEN
            // Positions are made root-relative to match `bounds`, which comes from boundsInRoot.
            var position = boundsProvider()?.localToRoot(lastPosition) ?: lastPosition
            var uptime = down.uptimeMillis
            gestureState.updateSelection(startX, startY, position)
            // Records whether any end target was ever set during the drag, even if it is lost by
            // release time.
            var selected = gestureState.endState.value != null

            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                val change = event.changes.firstOrNull { it.id == down.id } ?: break
                val current = change.position
                change.consume()
                position = boundsProvider()?.localToRoot(current) ?: current
                uptime = change.uptimeMillis
                if ((current - down.position).getDistance() >= threshold) {
                    moved = true
                }
                // Breaks before updateSelection, so the release position is handled only by
                // commitSelection.
                if (!change.pressed) break
                // A tick plays only when updateSelection reports true. It uses the API 34 segment
                // tick where available and CLOCK_TICK otherwise.
                if (gestureState.updateSelection(startX, startY, position)) {
                    view.performHapticFeedback(
                        if (Build.VERSION.SDK_INT >= 34) {
                            HapticFeedbackConstants.SEGMENT_FREQUENT_TICK
                        } else {
                            HapticFeedbackConstants.CLOCK_TICK
                        },
                    )
                }
                if (gestureState.endState.value != null) {
                    selected = true
                }
            }

            // Shared state is cleared whether or not the commit found a target.
            val target = gestureState.commitSelection(startX, startY, position)
            gestureState.active.value = false
            gestureState.endState.value = null
            gestureState.pendingFlag = null
            if (target != null) {
                view.performHapticFeedback(
                    if (Build.VERSION.SDK_INT >= 30) {
                        HapticFeedbackConstants.CONFIRM
                    } else {
                        HapticFeedbackConstants.CONTEXT_CLICK
                    },
                )
                onSelected(target)
                return@gesture
            }

            // A short press that neither moved nor selected anything counts as a tap.
            val pressDuration = uptime - down.uptimeMillis
            // For example, a 200 ms press that never moved, selected nothing and ended inside the
            // bounds fires onTap. A 350 ms press does not.
            if (!moved && !selected && bounds.contains(position) && pressDuration < 300L) {
                onTap()
            }
    }
}
