/*
 * Forwarders for Java callers of compose-ui's Color, a value class that Java sees as its packed
 * Long. Other names of the same member (f31.b, Color2.withAlpha, ColorAlpha.withAlpha) are
 * pointed here.
 */
@file:JvmName("Colors")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb

/** [color].copy(alpha = [alpha]), packed. */
fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** lerp([start], [stop], [fraction]) of two packed colours, packed (ColorKt.lerp, mangled for Java). */
fun lerp(start: Long, stop: Long, fraction: Float): Long =
    androidx.compose.ui.graphics.lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

/** Color.Unspecified, packed. */
@JvmField
val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

/** The Color of an ARGB value, packed. */
fun of(argb: Long): Long = Color(argb).value.toLong()

/** A packed Color as its ARGB Int (Color.toArgb). */
fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

/** [scheme].error, packed. */
fun errorOf(scheme: ColorScheme): Long = scheme.error.value.toLong()

/** The scheme's primary colour, packed (ScreenContentLambda4's Test and Done labels). */
fun primaryOf(scheme: ColorScheme): Long = scheme.primary.value.toLong()

/** The packed Long of a boxed Color (as a CompositionLocal of Color hands it out). */
fun packed(color: Any): Long = (color as Color).value.toLong()

/** The packed [color] boxed as a Color (what an animated or remembered Color value holds). */
fun boxColor(color: Long): Any = Color(color.toULong())

/** The alpha of the packed [color]. */
fun alphaOf(color: Long): Float = Color(color.toULong()).alpha

/** A SolidColor brush of the packed [color] (its constructor takes the value class). */
fun solidColorBrush(color: Long): Brush = SolidColor(Color(color.toULong()))

/** Color([red], [green], [blue]) in sRGB with full alpha, packed. */
fun rgb(red: Float, green: Float, blue: Float): Long = Color(red, green, blue).value.toLong()
