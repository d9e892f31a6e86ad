/*
 * A compose Shape for the Java shapes (CornerShape2, the code's PageProvider): Shape.createOutline
 * takes the Size value class, so its JVM name is mangled and Java can't implement it. This base
 * implements it and hands the size on packed in a Long (width's float bits high, height's low), as
 * the Java reads it, with the two helpers the Java needs for the value classes (a rounded rect's
 * CornerRadius, and Dp to px).
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

abstract class PackedSizeShape : Shape {
    final override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        open((size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL), layoutDirection, density)

    /** The outline for a size packed as createOutline packs it. */
    abstract fun open(size: Long, layoutDirection: LayoutDirection, density: Density): Outline

    companion object {
        /** RoundRect(left, top, right, bottom) with every corner rounded by [radiusX] and [radiusY]. */
        @JvmStatic
        fun roundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float): RoundRect =
            RoundRect(left, top, right, bottom, CornerRadius(radiusX, radiusY))

        /** [dp] in pixels at [density]. */
        @JvmStatic
        fun dpToPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }
    }
}
