/*
 * The long-press callback of ReactionComposables.ReactionButton (the files built it as
 * BranchedAction kind 15; the byte is kept for that call and not read). With a ReactionState the
 * press gives long-press haptic feedback, clears the hovered cell and opens the quick-reaction
 * picker, which GestureLambda then drives by dragging. Without one there is no quick picker to
 * offer, so the press falls back to the full add-reaction action, when the caller passed one.
 * No file held it; written from that caller.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class ReactionLongPress(
    private val reactionState: ReactionState?,
    private val onAddReaction: Function0<*>?,
    private val haptics: HapticFeedback,
    private val pickerVisible: MutableState<Boolean>,
    private val hoveredIndex: MutableState<Int?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() {
        if (reactionState == null) {
            onAddReaction?.invoke()
            return
        }
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        hoveredIndex.value = null
        pickerVisible.value = true
    }
}
