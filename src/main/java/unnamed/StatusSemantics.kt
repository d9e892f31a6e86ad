/*
 * The semantics block of a setup step's row (LazyFactory's status card, kind 0, and checklist
 * row, kind 1): it tells a screen reader the step's status, which the row otherwise shows only as
 * an icon (a check when done, a warning when still to do) and, for a step to do, a "Fix" label.
 * An information-only step has no status to tell. [kind] tells the call sites apart.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

class StatusSemantics(@JvmField val status: StepStatus, @JvmField val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (status) {
            StepStatus.DONE -> receiver.stateDescription = "Done"
            StepStatus.TODO -> receiver.stateDescription = "Needs fixing"
            StepStatus.INFO -> {}
        }
    }
}
