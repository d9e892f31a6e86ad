/*
 * The semantics of a person row in TrustPeopleScreen.peopleList (kind 4, the one kind its caller
 * makes): the row is merged into one node (its caller passes mergeDescendants), so a screen reader
 * reads the name, the NIP-05 line and the tag together; the block itself adds nothing.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsBlock(@JvmField val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
