/*
 * The semantics of the import guide's progress dots (ImportScreens.drawProgressDots, kind 1): the
 * dots are cleared and the row reads as the page it marks, counted from one ("Step 2 of 6"). No
 * file held it; written from that caller.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class qi4(
    /** The lit dot's index, from 0. */
    @JvmField val currentStep: Int,
    @JvmField val totalSteps: Int,
    @JvmField val kind: Byte,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Step " + (currentStep + 1) + " of " + totalSteps
    }
}
