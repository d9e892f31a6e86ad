/*
 * The shared state of a drag selection (DragSelectionHandler): whether a press is deciding
 * (pending) or a selection is running (active), the pressed anchor's bounds in the root, the
 * targets the selection can end on, and the target under the pointer (endState).
 * Targets are laid out from the selection's origin (startX, startY in the root), so a position in
 * the root selects the target whose bounds hold it less that origin.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

class GestureState {
    /** True while a press is inside its first 120 ms. */
    val pending: MutableState<Boolean> = mutableStateOf(false)

    /** True while a drag selection runs. */
    val active: MutableState<Boolean> = mutableStateOf(false)

    /** The pressed anchor's bounds in the root. */
    val stateValue: MutableState<Rect> = mutableStateOf(Rect.Zero)

    /** The target under the pointer, or null. */
    val endState: MutableState<Any?> = mutableStateOf(null)

    /** The target last reported by updateSelection, so each new one is reported once. */
    var pendingFlag: Any? = null

    /** The targets and their bounds, relative to the selection's origin. */
    val targets: MutableMap<Any, Rect> = mutableStateMapOf()

    /** Whether a press or a selection is already running. */
    fun hasActiveGesture(): Boolean = active.value || pending.value

    /**
     * Puts the target under [position] into endState; true when the pointer has just come onto a
     * target other than the one last reported.
     */
    fun updateSelection(startX: Float, startY: Float, position: Offset): Boolean {
        val target = targetAt(startX, startY, position)
        endState.value = target
        val changed = target != null && target != pendingFlag
        pendingFlag = target
        return changed
    }

    /** The target under [position] where the pointer is released, or null. */
    fun commitSelection(startX: Float, startY: Float, position: Offset): Any? = targetAt(startX, startY, position)

    private fun targetAt(startX: Float, startY: Float, position: Offset): Any? {
        val local = position - Offset(startX, startY)
        return targets.entries.firstOrNull { it.value.contains(local) }?.key
    }
}
