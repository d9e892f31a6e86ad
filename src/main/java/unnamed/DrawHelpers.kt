/*
 * Forwarders for DrawScope, Brush and Color members that Java can't call by name (their JVM names
 * are mangled for the Color, Offset, Size and Dp value classes). Colours and offsets pass as their
 * packed Longs, dps as Floats. The draw calls take the default mask of the library's own $default
 * (a set bit leaves that argument at its default).
 */
@file:JvmName("DrawHelpers")

package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

fun minDimension(scope: DrawScope): Float = scope.size.minDimension

fun center(scope: DrawScope): Long = scope.center.packedValue

fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

/** drawCircle(brush, radius, center): mask 2 leaves the radius, 4 the centre at its default. */
fun drawCircle(scope: DrawScope, brush: Brush, radius: Float, center: Long, mask: Int) {
    scope.drawCircle(
        brush,
        if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
        if (mask and 4 != 0) scope.center else Offset(center),
    )
}

/** drawCircle(color, radius, center, style): mask 2, 4 and 16 leave the radius, centre and style. */
fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) {
    scope.drawCircle(
        Color(color.toULong()),
        if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
        if (mask and 4 != 0) scope.center else Offset(center),
        style = if (mask and 16 != 0) Fill else style!!,
    )
}

fun sweepGradient(colors: List<Color>, center: Long): Brush = Brush.sweepGradient(colors, Offset(center))

fun radialGradient(colors: List<Color>, center: Long, radius: Float): Brush = Brush.radialGradient(colors, Offset(center), radius)

fun colors(vararg packed: Long): List<Color> = packed.map { Color(it.toULong()) }

fun stroke(width: Float): Stroke = Stroke(width)

@JvmField
val WHITE: Long = Color.White.value.toLong()

@JvmField
val BLACK: Long = Color.Black.value.toLong()

@JvmField
val TRANSPARENT: Long = Color.Transparent.value.toLong()

/** [context]'s size, packed as [sizeOf] packs a scope's. */
fun contextSize(context: DrawContext): Long = context.size.packedValue

/** [painter]'s intrinsicSize as its packed Long (MediaContent's aspect ratio from a loaded image). */
fun intrinsicSize(painter: androidx.compose.ui.graphics.painter.Painter): Long = painter.intrinsicSize.packedValue

/** Restores [context]'s canvas and hands back the [size] saved before a transform (withTransform's finally). */
fun restoreCanvas(context: DrawContext, size: Long) {
    context.canvas.restore()
    context.size = Size(size)
}

/** [transform].clipRect to the box; [clipOp] 1 intersects, 0 takes the difference. */
fun clipRect(transform: DrawTransform, left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
    transform.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
}

/** drawRoundRect(color, topLeft, size, cornerRadius, style), each a packed Long but the style. */
fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle) {
    scope.drawRoundRect(Color(color.toULong()), Offset(topLeft), Size(size), CornerRadius(cornerRadius), style = style)
}

/** drawRect(color) over the whole draw area, the other parameters at their defaults. */
fun drawRect(scope: DrawScope, color: Long) {
    scope.drawRect(Color(color.toULong()))
}

/** drawRect(color, topLeft, size) with the default alpha, style and blend mode (RadarPulse's flash wash). */
fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long) {
    scope.drawRect(Color(color.toULong()), Offset(topLeft), Size(size))
}

/** Brush.radialGradient(*colorStops, center, radius): each stop its offset and packed colour. */
fun radialGradient(stops: Array<Pair<Float, Long>>, center: Long, radius: Float): Brush =
    Brush.radialGradient(*stops.map { it.first to Color(it.second.toULong()) }.toTypedArray(), center = Offset(center), radius = radius)

/** Brush.verticalGradient(colors, startY, endY), the colours packed. */
fun verticalGradient(colors: LongArray, startY: Float, endY: Float): Brush =
    Brush.verticalGradient(colors.map { Color(it.toULong()) }, startY, endY)

/** Brush.horizontalGradient(colors, startX, endX), the colours packed. */
fun horizontalGradient(colors: LongArray, startX: Float, endX: Float): Brush =
    Brush.horizontalGradient(colors.map { Color(it.toULong()) }, startX, endX)

/** drawRect(brush, topLeft, size) with the default alpha, style and blend mode. */
fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long) {
    scope.drawRect(brush, Offset(topLeft), Size(size))
}

/** Stroke(width, cap = [cap]) with the cap by its value (0 butt, 1 round, 2 square). */
fun stroke(width: Float, cap: Int): Stroke =
    Stroke(width, cap = when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt })

/** Stroke(width, cap = [cap], join = [join]) by their values (join: 0 miter, 1 round, 2 bevel). */
fun stroke(width: Float, cap: Int, join: Int): Stroke =
    Stroke(width, cap = stroke(width, cap).cap, join = when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter })

/** drawPath(path, color, style = [style]) with the default alpha and blend mode. */
fun drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle) {
    scope.drawPath(path, Color(color.toULong()), style = style)
}

/** Brush.linearGradient(colors, start, end) for Java callers: the offsets come as packed Longs. */
fun linearGradient(colors: List<Color>, start: Long, end: Long): Brush = Brush.linearGradient(colors, Offset(start), Offset(end))

/** [transform].scale(scaleX, scaleY, pivot), the pivot as its packed Long (ActionFunction's mirrored outline). */
fun scale(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) {
    transform.scale(scaleX, scaleY, Offset(pivot))
}

/** drawOutline(outline, brush) with the default alpha, style, colour filter and blend mode. */
fun drawOutline(scope: DrawScope, outline: androidx.compose.ui.graphics.Outline, brush: Brush) {
    scope.drawOutline(outline, brush)
}
