/*
 * A semantics block that gives a merged row the description its caller worked out: the link row
 * of a feed note (FeedComponents.LinkSummary, kind 17) reads as "Link to <host>" or "<n> links"
 * instead of its icon and shortened text. [kind] tells the call sites apart.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class DescriptionSemantics(@JvmField val description: String, @JvmField val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}
