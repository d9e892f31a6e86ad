/*
 * The accent line down the start edge of a nested note card (FeedComponents.paddedModifier draws
 * it behind the card, which then pads its content borderWidth + 8 from that edge): a bar
 * borderWidth (1.5 dp) wide over the card's whole height in the accent colour, softer on the light
 * theme than on the dark one.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class md1(@JvmField val accentColor: Long, @JvmField val isLightTheme: Boolean) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val width = FeedComponents.borderWidth.dp.toPx()
            // The start edge is the right one in a right-to-left layout.
            val x = if (layoutDirection == LayoutDirection.Rtl) size.width - width else 0f
            drawRect(
                color = Color(accentColor.toULong()).copy(alpha = if (isLightTheme) 0.4f else 0.6f),
                topLeft = Offset(x, 0f),
                size = Size(width, size.height),
            )
        }
    }
}
