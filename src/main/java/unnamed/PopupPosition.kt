/*
 * Where ReactionComposables.ReactionButton's tapback popup goes: centred over the button and kept
 * [margin] pixels inside the window's sides, [gap] pixels above the button, or below it when above
 * would leave less than [minTop] pixels to the window's top. The rectangle it was placed at is
 * handed to [onBounds] (ClickLambda 25), which the drag selection reads.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class PopupPosition(
    @JvmField val margin: Int,
    @JvmField val gap: Int,
    @JvmField val minTop: Int,
    @JvmField val onBounds: (IntRect) -> Unit,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val maxX = (windowSize.width - popupContentSize.width - margin).coerceAtLeast(margin)
        val x = (anchorBounds.center.x - popupContentSize.width / 2).coerceIn(margin, maxX)
        val above = anchorBounds.top - gap - popupContentSize.height
        val y = if (above >= minTop) above else anchorBounds.bottom + gap
        val position = IntOffset(x, y)
        onBounds(IntRect(position, popupContentSize))
        return position
    }
}
