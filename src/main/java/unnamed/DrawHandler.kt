/*
 * A semantics block of a profile step row (ComposeUtils2.ProfileAvatarRow), by kind: 11, the
 * current step's row, says it is the current one; 12, the spinner of a step still loading, reads
 * "Loading" and the step's label.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription

class DrawHandler(private val label: String, private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (kind.toInt() == 12) {
            receiver.contentDescription = "Loading $label"
        } else {
            receiver.stateDescription = "Current step: $label"
        }
    }
}
