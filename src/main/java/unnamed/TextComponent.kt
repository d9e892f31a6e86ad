@file:JvmName("TextComponent")
/*
 * material3's Text for the Java composables: the colour and the text units come as their packed
 * Longs, the overflow as its Int, with Text's own defaults, so the $changed and $default masks
 * the Java passes keep their meaning.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    Text(
        text, modifier, color = Color(color.toULong()), fontSize = textUnit(fontSize), fontStyle = fontStyle,
        fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = textUnit(letterSpacing),
        textDecoration = textDecoration, textAlign = textAlign, lineHeight = textUnit(lineHeight),
        overflow = textOverflow(overflow), softWrap = softWrap, maxLines = maxLines, minLines = minLines,
        onTextLayout = onTextLayout,
    )
}

/** A TextUnit from its packed form: the unit type in bits 32 to 39 (1 sp, 2 em), the value's float bits below. */
private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

private fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}
