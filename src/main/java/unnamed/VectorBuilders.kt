/*
 * Forwarders for Java callers of compose-ui's ImageVector.Builder: its constructor takes Dp, Color
 * and BlendMode and addPath takes PathFillType, StrokeCap and StrokeJoin, all value classes, so
 * their JVM forms are synthetic or mangled. Java passes each as its plain value (a Dp as its Float,
 * a Color as its packed Long, the others as their Int).
 */
@file:JvmName("VectorBuilders")

package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder (a null [name] is the library's default ""), [tintBlendMode] as its Int. */
fun vectorBuilder(
    name: String?,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
): ImageVector.Builder {
    val blendMode = when (tintBlendMode) {
        3 -> BlendMode.SrcOver
        9 -> BlendMode.SrcAtop
        12 -> BlendMode.Plus
        13 -> BlendMode.Modulate
        14 -> BlendMode.Screen
        else -> BlendMode.SrcIn
    }
    return ImageVector.Builder(
        name ?: "", defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        Color(tintColor.toULong()), blendMode, autoMirror,
    )
}

/** [builder].addPath, the fill type (0 non-zero, 1 even-odd), cap and join as their Ints. */
fun addVectorPath(
    builder: ImageVector.Builder,
    name: String,
    pathData: List<PathNode>,
    fillType: Int,
    fill: Brush?,
    fillAlpha: Float,
    stroke: Brush?,
    strokeAlpha: Float,
    strokeWidth: Float,
    lineCap: Int,
    lineJoin: Int,
    strokeMiterLimit: Float,
    trimPathStart: Float,
    trimPathEnd: Float,
    trimPathOffset: Float,
): ImageVector.Builder = builder.addPath(
    pathData,
    if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
    name, fill, fillAlpha, stroke, strokeAlpha, strokeWidth,
    when (lineCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
    when (lineJoin) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
    strokeMiterLimit, trimPathStart, trimPathEnd, trimPathOffset,
)
