/*
 * The media viewer's chrome: whether its controls are hidden (JaldaFenHelpers2's file viewer
 * collects it and fades its bars with it). Shown at first.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object ViewerChrome {
    @JvmField
    val CONTROLS_HIDDEN: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
