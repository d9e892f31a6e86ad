/*
 * A remembered semantics block of an overlay, by kind. Kind 6 (the onboarding tip card,
 * JaldaFenHelpers2.renderTipCard) makes the card a polite live region, so a new step is announced
 * when it shows.
 */
package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

class SemanticsSetup(@Suppress("unused") private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.liveRegion = LiveRegionMode.Polite
    }
}
