/*
 * material3's Text(AnnotatedString) for the Java composables (yp9.c with an annotated string and
 * inline content): its JVM name is mangled (Color, TextUnit, FontStyle, TextAlign and TextOverflow
 * are value classes). The parameters stand in the library's order with its defaults, autoSize and
 * inlineContent included, so the $changed and $default masks the Java passes (laid out for
 * material3 1.4's Text) keep their meaning; values are passed as Texts.text takes them.
 */
@file:JvmName("AnnotatedTexts")

package unnamed

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

@Composable
fun text(
    text: AnnotatedString,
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
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = LocalTextStyle.current,
) {
    Text(
        text, modifier ?: Modifier, color = Color(color.toULong()), autoSize = autoSize, fontSize = unpackTextUnit(fontSize),
        fontStyle = fontStyle as FontStyle?, fontWeight = fontWeight, fontFamily = fontFamily,
        letterSpacing = unpackTextUnit(letterSpacing), textDecoration = textDecoration,
        textAlign = textAlign as TextAlign?, lineHeight = unpackTextUnit(lineHeight),
        overflow = textOverflow(overflow), softWrap = softWrap, maxLines = maxLines, minLines = minLines,
        inlineContent = inlineContent, onTextLayout = onTextLayout ?: {}, style = style ?: LocalTextStyle.current,
    )
}

