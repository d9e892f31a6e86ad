/*
 * The composable that PaintLambda restarts (the obfuscated ny8.c, an R8-merged name that also
 * stands for kotlin's CloseableKt): a filled circle of the given radius (a Dp, as its Float) in
 * the given colour (its packed Long), painted on a canvas that the modifier places and sizes.
 */
@file:JvmName("PaintedDot")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun paintedDot(modifier: Modifier, radius: Float, color: Long) {
    Canvas(modifier) { drawCircle(Color(color.toULong()), radius.dp.toPx()) }
}
