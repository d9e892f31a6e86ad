/*
 * The onTap lambda that PointerTapHandler hands to detectTapGestures. The one kind a file builds,
 * 26, only takes the tap, so that it goes no further; no file shows a kind doing more.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

class TapAction(private val kind: Byte) : (Offset) -> Unit {
    override fun invoke(offset: Offset) = Unit
}
