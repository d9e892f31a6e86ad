/*
 * foundation's BorderStroke(width, color) for Java callers, whose JVM name Kotlin mangles (Dp and
 * Color are value classes): the width comes as its Dp Float and the colour as its packed Long. The
 * files called it as BackgroundModifiers.a.
 */
@file:JvmName("BorderStrokes")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

/** BorderStroke(width, brush) (the BorderStroke(Dp, Brush) constructor, mangled for Java). */
fun borderStroke(width: Float, brush: Brush): BorderStroke = BorderStroke(width.dp, brush)

/** [border]'s width as its Dp Float (BorderStroke.width, whose getter Kotlin mangles for Java). */
fun widthOf(border: BorderStroke): Float = border.width.value
