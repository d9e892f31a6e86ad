/*
 * Forwarders for Java callers of compose-ui-text's TextMeasurer, TextStyle and TextLayoutResult
 * members whose JVM names are mangled (they take or return Color, TextUnit, Offset and IntSize
 * values): a Color and a TextUnit pass as their packed Longs, an Offset packed as x's Float bits
 * high and y's low, and a measured size comes back packed as width high and height low.
 */
@file:JvmName("TextMeasuring")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight

/** TextStyle(color, fontSize, fontWeight), the other fields at their defaults. */
fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?): TextStyle =
    TextStyle(color = Color(color.toULong()), fontSize = unpackTextUnit(fontSize), fontWeight = fontWeight)

/** TextStyle(color, fontSize, lineHeight), the other fields at their defaults (NoteTextKt's note text). */
fun textStyleWithLineHeight(color: Long, fontSize: Long, lineHeight: Long): TextStyle =
    TextStyle(color = Color(color.toULong()), fontSize = unpackTextUnit(fontSize), lineHeight = unpackTextUnit(lineHeight))

/** [measurer].measure([text], [style]) with the library's defaults for the rest. */
fun measure(measurer: TextMeasurer, text: String, style: TextStyle): TextLayoutResult = measurer.measure(text, style)

/** [result]'s size, packed: the width high, the height low. */
fun layoutSize(result: TextLayoutResult): Long = packIntSize(result.size)

/** [scope].drawText([result]) with its top left at the packed [topLeft]. */
fun drawText(scope: DrawScope, result: TextLayoutResult, topLeft: Long) {
    scope.drawText(result, topLeft = Offset(topLeft))
}
