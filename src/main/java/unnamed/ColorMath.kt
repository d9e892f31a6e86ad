/*
 * The accent picker's colour wheel and its HSV arithmetic (ColorPickerContent variant 0; the
 * wheel's, slider's and hex field's handlers RawFunction and ColorChangeHandler). No file held
 * them; written plainly from those callers: hue in degrees (0 to 360, clockwise from the right),
 * saturation and brightness from 0 to 1, a colour as "#rrggbb".
 */
@file:JvmName("ColorMath")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.roundToInt
import kotlin.math.sin

/** The colour of [hue], [saturation] and [value] as "#rrggbb". */
fun hsvColor(hue: Float, saturation: Float, value: Float): String {
    val h = ((hue % 360f) + 360f) % 360f / 60f
    val s = saturation.coerceIn(0f, 1f)
    val v = value.coerceIn(0f, 1f)
    val sector = h.toInt()
    val f = h - sector
    val p = v * (1 - s)
    val q = v * (1 - s * f)
    val t = v * (1 - s * (1 - f))
    val (r, g, b) = when (sector) {
        0 -> Triple(v, t, p)
        1 -> Triple(q, v, p)
        2 -> Triple(p, v, t)
        3 -> Triple(p, q, v)
        4 -> Triple(t, p, v)
        else -> Triple(v, p, q)
    }
    return "#%02x%02x%02x".format((r * 255).roundToInt(), (g * 255).roundToInt(), (b * 255).roundToInt())
}

/** The hue, saturation and brightness of the "#rrggbb" [hex], or null when it is no such colour. */
fun hsvOf(hex: String): FloatArray? {
    val normalized = ColorUtils.normalizeHex(hex) ?: return null
    val rgb = normalized.removePrefix("#").toLongOrNull(16) ?: return null
    val r = ((rgb shr 16) and 0xff) / 255f
    val g = ((rgb shr 8) and 0xff) / 255f
    val b = (rgb and 0xff) / 255f
    val max = maxOf(r, g, b)
    val delta = max - minOf(r, g, b)
    val hue = when {
        delta == 0f -> 0f
        max == r -> 60f * (((g - b) / delta) % 6f)
        max == g -> 60f * ((b - r) / delta + 2f)
        else -> 60f * ((r - g) / delta + 4f)
    }
    return floatArrayOf((hue + 360f) % 360f, if (max == 0f) 0f else delta / max, max)
}

/**
 * The HSV wheel: hue around, saturation outwards, darkened by [brightness], with a ring at the
 * current colour. A tap or drag on it tells [onChange] the hue and saturation under the finger.
 */
@Composable
fun drawWheel(hue: Float, saturation: Float, brightness: Float, onChange: (Float, Float) -> Unit) {
    val change by rememberUpdatedState(onChange)
    fun pick(position: Offset, width: Float, height: Float) {
        val radius = minOf(width, height) / 2f
        val dx = position.x - width / 2f
        val dy = position.y - height / 2f
        val angle = Math.toDegrees(atan2(dy, dx).toDouble()).toFloat()
        change((angle + 360f) % 360f, (hypot(dx, dy) / radius).coerceIn(0f, 1f))
    }
    Canvas(
        Modifier.size(220.dp)
            .testTag("appearance.accentWheel")
            .pointerInput(Unit) { detectTapGestures { pick(it, size.width.toFloat(), size.height.toFloat()) } }
            .pointerInput(Unit) {
                detectDragGestures { point, _ -> pick(point.position, size.width.toFloat(), size.height.toFloat()) }
            },
    ) {
        val radius = size.minDimension / 2f
        val hues = (0..6).map { Color(ColorUtils.colorLongOf(hsvColor(it * 60f, 1f, 1f)).toULong()) }
        drawCircle(Brush.sweepGradient(hues, center), radius)
        drawCircle(Brush.radialGradient(listOf(Color.White, Color.Transparent), center, radius), radius)
        drawCircle(Color.Black.copy(alpha = 1f - brightness.coerceIn(0f, 1f)), radius)
        val angle = Math.toRadians(hue.toDouble())
        val marker = Offset(center.x + (cos(angle) * saturation * radius).toFloat(), center.y + (sin(angle) * saturation * radius).toFloat())
        drawCircle(Color.White, 9.dp.toPx(), marker, style = Stroke(3.dp.toPx()))
    }
}
