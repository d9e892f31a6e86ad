package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * compose-ui's PopupPositionProvider for Java: its calculatePosition takes and returns value classes,
 * so the Java side implements [onRead] with the window and popup sizes and the resulting offset each
 * packed into a Long (the high 32 bits the x or width, the low 32 bits the y or height).
 */
abstract class ReadListener : PopupPositionProvider {
    abstract fun onRead(anchorBounds: IntRect, windowSize: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val packed = onRead(anchorBounds, pack(windowSize), layoutDirection, pack(popupContentSize))
        return IntOffset((packed shr 32).toInt(), packed.toInt())
    }

    private fun pack(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
}
