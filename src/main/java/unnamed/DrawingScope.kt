/*
 * Forwarders for Java callers of compose-ui's DrawScope members whose JVM names are mangled (they
 * take or return Color, Offset, Size and Dp values): Java passes a Color as its packed Long, an
 * Offset as its packed Long (x's Float bits high, y's low), a Dp as its Float, a StrokeCap as its
 * Int (0 Butt, 1 Round, 2 Square), and reads the size back packed the same way.
 */
@file:JvmName("DrawingScope")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

private fun offsetOf(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** [scope].drawLine from [start] to [end] in [color], [strokeWidth] pixels wide. */
fun drawLine(
    scope: DrawScope,
    color: Long,
    start: Long,
    end: Long,
    strokeWidth: Float,
    cap: Int,
    pathEffect: PathEffect?,
) {
    val strokeCap = when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
    scope.drawLine(Color(color.toULong()), offsetOf(start), offsetOf(end), strokeWidth, strokeCap, pathEffect)
}

/** [scope]'s size, packed: the width's Float bits high, the height's low. */
fun sizeOf(scope: DrawScope): Long {
    val size = scope.size
    return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
}
