/*
 * Keeps where a note card was last placed (NoteActions.ShowNoteActions, kind 2: the card's
 * onGloballyPositioned block, storing the card's LayoutCoordinates in the one-element array that its
 * click handler, NoteClickLambda 25, shares). No file held it; written from that call, with only the
 * kind that a built file creates.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

class LayerCaptureLambda(
    private val handles: Array<LayoutCoordinates?>,
    private val kind: Byte,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        handles[0] = coordinates
    }
}
