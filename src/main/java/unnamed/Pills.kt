/*
 * Status pills (ActionSheetRenderer's progress pill: a tinted rounded background holding an
 * indicator and a label): pillModifier gives the background in the tone's colour at a light tint
 * with the size's padding, PillLabel the label in the tone-free text style of the size. The tone's
 * colour is the app's (AppColors): success green, warning amber, accent.
 */
@file:JvmName("Pills")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The packed colour of [tone]. */
private fun toneColor(tone: StatusTone): Long = when (tone) {
    StatusTone.SUCCESS -> AppColors.successColor
    StatusTone.WARNING -> AppColors.WARNING
    StatusTone.ACCENT -> AppColors.ACCENT
    StatusTone.ERROR -> AppColors.ERROR
}

/** The pill's background on [modifier]: [shape] (a full rounding by default), the tone's tint and [border] when given. */
@Composable
fun pillModifier(modifier: Modifier, tone: StatusTone, size: PillSize, shape: Shape? = null, border: BorderStroke? = null): Modifier {
    val pillShape = shape ?: RoundedCornerShape(50)
    val tinted = modifier.clip(pillShape).background(Color(toneColor(tone).toULong()).copy(alpha = 0.15f), pillShape)
    val bordered = if (border != null) tinted.border(border, pillShape) else tinted
    return bordered.padding(horizontal = size.horizontalPadding.dp, vertical = size.verticalPadding.dp)
}

/** The pill's [text] at the size's text size, on [maxLines] lines (one by default). */
@Composable
fun PillLabel(text: String, size: PillSize, maxLines: Int = 1, modifier: Modifier? = Modifier) {
    Text(
        text,
        modifier ?: Modifier,
        color = Color(AppColors.primaryText().toULong()),
        fontSize = size.fontSize.sp,
        fontWeight = FontWeight.Medium,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}
