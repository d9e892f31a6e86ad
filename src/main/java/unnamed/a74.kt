/*
 * A semantics block of a fold row that says whether the fold is open (ComposeUtils3.PostConfirmation,
 * kind 17: the thread's "Outside your web" row, open when its notes are shown): its state reads
 * "Expanded" or "Collapsed".
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

class a74(@Suppress("unused") private val kind: Byte, private val open: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.stateDescription = if (open) "Expanded" else "Collapsed"
    }
}
