/*
 * A block of placeables measured together (a page of a lazy layout): each child's offset within
 * the block as x, y pairs in offsets, the block's own offset (a packed IntOffset) in baseOffset,
 * whether it is laid out vertically, and its main-axis size, Int.MIN_VALUE until it is positioned.
 * ListVisitor places its children.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class LayoutBlock(
    @JvmField val items: List<Placeable>,
    @JvmField val offsets: IntArray,
    @JvmField val baseOffset: Long,
    @JvmField val vertical: Boolean,
    @JvmField var mainAxisSize: Int = Int.MIN_VALUE,
)
