/*
 * The single pointer-input handler of ReactionComposables.ReactionButton. A press released before
 * the long-press timeout is a tap (onTap: pulse and react). A press held past it is a long press
 * (onLongPress opens the quick-reaction picker) that turns into a drag: while the finger stays
 * down, dragActive is set and every position goes to onDrag in window coordinates (the button's
 * bounds in the window, recorded by ClickLambda 24, plus the position within the button), where
 * SelectionUpdater turns it into the hovered picker cell. When the finger lifts over a cell, that
 * index goes to onSelect; lifted anywhere else the picker stays open for a tap (its popup takes
 * focus again once dragActive is false). The callbacks are read through their remembered states,
 * so the handler always calls the current ones. No file held it; written from that caller.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange

class GestureLambda(
    private val onLongPress: State<Function0<*>>,
    private val pickerVisible: MutableState<Boolean>,
    private val dragActive: MutableState<Boolean>,
    private val onDrag: State<Function1<Any?, *>>,
    private val buttonBounds: MutableState<Rect>,
    private val hoveredIndex: MutableState<Int?>,
    private val onSelect: State<Function1<Any?, *>>,
    private val onTap: State<Function0<*>>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            var cancelled = false
            val up = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
                waitForUpOrCancellation().also { if (it == null) cancelled = true }
            }
            if (up != null) {
                up.consume()
                onTap.value.invoke()
                return@awaitEachGesture
            }
            // A press that moved away or was taken by another handler is neither a tap nor a hold.
            if (cancelled) return@awaitEachGesture
            onLongPress.value.invoke()
            dragActive.value = true
            onDrag.value.invoke(buttonBounds.value.topLeft + down.position)
            try {
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Main)
                    val change = event.changes.firstOrNull { it.id == down.id } ?: break
                    if (change.changedToUp()) {
                        change.consume()
                        break
                    }
                    if (change.positionChange() != androidx.compose.ui.geometry.Offset.Zero) {
                        onDrag.value.invoke(buttonBounds.value.topLeft + change.position)
                    }
                    change.consume()
                }
            } finally {
                dragActive.value = false
            }
            val index = hoveredIndex.value
            if (pickerVisible.value && index != null) onSelect.value.invoke(index)
        }
    }
}
