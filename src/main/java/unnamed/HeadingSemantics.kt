/*
 * Semantics blocks of the front door (AppUtils.FrontDoor): kind 7 marks the "Nostr Vault" title as
 * a heading; kind 8 makes the row of feature chips one traversal group, so a screen reader reads
 * the chips together after the tagline. [kind] tells the call sites apart.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup

class HeadingSemantics(@JvmField val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (kind.toInt() == 7) receiver.heading() else receiver.isTraversalGroup = true
    }
}
