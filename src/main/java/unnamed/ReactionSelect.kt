/*
 * The quick-reaction select callback of ReactionComposables.ReactionButton (the files built it as
 * ReactionLambda kind 2, a merged name whose own class is a feed repository action; the byte is
 * kept for that call and not read). GestureLambda hands it the picker cell the finger lifts over
 * and PickerContent the cell tapped. It closes the picker as the popup's own dismiss does
 * (VaultViewStateAction 2: not visible, no drag, no hovered cell, no popup bounds). The cell after
 * the last pick is the "more" button, there only when the caller passed onAddReaction, which it
 * runs. A pick pulses the button and becomes the user's reaction for the event in the
 * ReactionState's reactionsSource, the map the button follows, with no event id yet (as
 * FeedRepository's myReactions holds a reaction not yet published). ReactionState carries no
 * sender, so publishing the pick is left to whoever provides that map (my reading). No file held
 * it; it is written from that caller.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jaldafen.data.local.ReactionPick
import com.jaldafen.data.local.`EngagementTracker$MyReaction` as MyReaction

class ReactionSelect(
    private val picks: List<ReactionPick>,
    private val reactionState: ReactionState?,
    private val eventId: String,
    private val onAddReaction: Function0<*>?,
    private val pickerVisible: MutableState<Boolean>,
    private val dragActive: MutableState<Boolean>,
    private val hoveredIndex: MutableState<Int?>,
    private val popupBounds: MutableState<Any?>,
    private val pulse: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        pickerVisible.value = false
        dragActive.value = false
        hoveredIndex.value = null
        popupBounds.value = null
        val i = index as? Int ?: return
        val pick = picks.getOrNull(i)
        if (pick == null) {
            if (i == picks.size) onAddReaction?.invoke()
            return
        }
        pulse.value = true
        val reactions = reactionState?.reactionsSource ?: return
        reactions.value = reactions.value + (eventId to MyReaction(pick.content, null))
    }
}
