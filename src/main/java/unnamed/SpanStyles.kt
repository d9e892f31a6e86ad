/*
 * compose-ui's SpanStyle constructor for the Java composables (new z79(...), SpanStyleValue, ...):
 * Java can't call it (it takes the value classes Color, TextUnit, FontStyle, FontSynthesis and
 * BaselineShift, which makes the constructor's JVM name mangled and its defaults constructor
 * synthetic). The parameters stand in the constructor's order, a Color and a TextUnit as their
 * packed Longs, the value classes boxed or null, then the defaults mask (bit n set: parameter n
 * keeps its default).
 */
@file:JvmName("SpanStyles")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

@JvmName("spanStyle")
fun spanStyle(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Long,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    defaults: Int,
): SpanStyle {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    return SpanStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) unpackTextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        fontStyle = if (given(3)) fontStyle else null,
        fontSynthesis = if (given(4)) fontSynthesis else null,
        fontFamily = if (given(5)) fontFamily else null,
        fontFeatureSettings = if (given(6)) fontFeatureSettings else null,
        letterSpacing = if (given(7)) unpackTextUnit(letterSpacing) else TextUnit.Unspecified,
        baselineShift = if (given(8)) baselineShift else null,
        textGeometricTransform = if (given(9)) textGeometricTransform else null,
        localeList = if (given(10)) localeList else null,
        background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
        textDecoration = if (given(12)) textDecoration else null,
        shadow = if (given(13)) shadow else null,
    )
}
