/*
 * A semantics block that marks a node as selected or not (LazyFactory's filter toggle button,
 * kind 1; a list row, kind 25). [kind] tells the call sites apart.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

class SelectedSemantics(@JvmField val kind: Byte, @JvmField val isSelected: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.selected = isSelected
    }
}
