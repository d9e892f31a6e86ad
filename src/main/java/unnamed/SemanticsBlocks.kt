/*
 * The semantics of the feed's loading placeholders (AppUtils.SkeletonLines, kind 17, and
 * SkeletonLine, kind 18): the grey bars carry no text, so a screen reader hears "Loading" instead.
 * [kind] tells the call sites apart.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SemanticsBlocks(@JvmField val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Loading"
    }
}
