/*
 * The paddings that the screen's bottom bars put under the player bar (ComposeSupport's
 * LiveStreamControls reads the first: with one, the bar drops its next button to keep clear of it).
 */
package unnamed

import androidx.compose.ui.unit.Dp

/** The bottom paddings in force, first the nearest. */
class InsetsState {
    @JvmField val paddings: MutableList<Dp> = java.util.concurrent.CopyOnWriteArrayList()
}

object InsetsHolder {
    @JvmField val state = InsetsState()
}
