/*
 * A semantics block that sets nothing (LazyFactory's section header passes it with
 * mergeDescendants, so the header's children read as one node). [kind] tells the call sites apart.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class EmptySemantics(@JvmField val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
