/*
 * material3's Text(String) for the Java composables, behind unnamed/Texts.java: its JVM name is
 * mangled (it takes the value classes Color, TextUnit, FontStyle, TextAlign and TextOverflow). The
 * parameters stand in the library's order with its defaults, autoSize and onTextLayout included,
 * so the $changed and $default masks that the Java composables pass (laid out for material3 1.4's
 * Text) keep their meaning. A Color comes as its packed Long, a TextUnit as its packed Long
 * (TextUnits.sp), a TextOverflow as its Int, a FontStyle or TextAlign boxed or null. Other names of
 * the same member (yp9.b, EmojiComposables.EmojiText, TextViews.text, TextComponent.text,
 * MatchAfterCondition.text, ...) are pointed at Texts.text.
 */
@file:JvmName("TextForwarder")

package unnamed

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun text(
    text: String,
    modifier: Modifier? = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    autoSize: TextAutoSize? = null,
    fontSize: Long = UNSPECIFIED_TEXT_UNIT,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = UNSPECIFIED_TEXT_UNIT,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = UNSPECIFIED_TEXT_UNIT,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = LocalTextStyle.current,
) {
    Text(
        text, modifier ?: Modifier, color = Color(color.toULong()), autoSize = autoSize, fontSize = unpackTextUnit(fontSize),
        fontStyle = fontStyle as FontStyle?, fontWeight = fontWeight, fontFamily = fontFamily,
        letterSpacing = unpackTextUnit(letterSpacing), textDecoration = textDecoration,
        textAlign = textAlign as TextAlign?, lineHeight = unpackTextUnit(lineHeight),
        overflow = textOverflow(overflow), softWrap = softWrap, maxLines = maxLines, minLines = minLines,
        onTextLayout = onTextLayout, style = style ?: LocalTextStyle.current,
    )
}

/** The TextOverflow of its Int (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis). */
internal fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}
