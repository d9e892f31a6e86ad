/*
 * A styled text block (TextStyleBlock is its restart lambda): the content in the given text style
 * and colour, then the trailing slot, in a row with the background colour, a border of the border
 * colour in the shape, and the alpha.
 */
@file:JvmName("TextBlocks")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
fun styledBlock(
    content: Function2<Composer, Int, Any?>,
    style: TextStyle,
    color: Long,
    trailing: Function2<Composer, Int, Any?>?,
    background: Long,
    border: Long,
    alpha: Float,
    shape: Shape,
) {
    Row(
        Modifier.alpha(alpha)
            .border(1.dp, Color(border.toULong()), shape)
            .background(Color(background.toULong()), shape)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        CompositionLocalProvider(LocalContentColor provides Color(color.toULong()), LocalTextStyle provides style) {
            content.invoke(currentComposer, 0)
            trailing?.invoke(currentComposer, 0)
        }
    }
}
