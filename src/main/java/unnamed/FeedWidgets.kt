/*
 * Small pieces of the feed's thread cards and loading placeholders (AppUtils):
 * [skeletonLine] is one grey placeholder bar standing for a line of text while it loads: [fraction]
 * of the width, as tall as the text's font size (in sp, taken as dp) and centred in the line's
 * height, rounded, in [color] (a packed Color). The modifier (bit 3 of defaults), the line height
 * (bit 4: then the font size) and the shape (bit 5: 4 dp rounded corners) have defaults.
 * [collapseIcon] is the "Show fewer" row's icon.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object FeedWidgets {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun skeletonLine(
        height: Long,
        fraction: Float,
        color: Long,
        modifier: Modifier?,
        lineHeight: Long,
        shape: Shape?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val barHeight = valueOf(height)
        val line = if ((defaults and 16) != 0) barHeight else valueOf(lineHeight)
        val inset = ((line - barHeight) / 2.0f).coerceAtLeast(0.0f)
        val base = if ((defaults and 8) != 0) Modifier else (modifier ?: Modifier)
        val barShape = if ((defaults and 32) != 0 || shape == null) RoundedCornerShape(4.0f.dp) else shape
        val bar = base.padding(vertical = inset.dp).fillMaxWidth(fraction).height(barHeight.dp)
            .background(Color(color.toULong()), barShape)
        ComposeCalls.box(bar, composer, 0)
    }

    @JvmStatic
    fun collapseIcon(): ImageVector = Icons.Filled.ExpandLess
}
