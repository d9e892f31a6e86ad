/*
 * A popup menu's anchor (the obfuscated g22, as OverlayRenderer, RelayListContent 7 and
 * AppContentLambda 6 read it): the bounds of what the menu opens from ([valueState], where the
 * menu is placed) and whether the menu is open; [dismiss] closes it (the scrim's tap, a picked
 * item). Written from those callers; what opens it is in no built file.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect

class g22 {
    @JvmField
    val valueState: MutableState<Rect> = mutableStateOf(Rect.Zero)

    @JvmField
    val openState: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val dismiss: () -> Unit = { openState.value = false }
}
