/*
 * The colours of the accent colour wheel: the hue sweep drawn round its ring (red at 0 degrees,
 * through yellow, green, cyan, blue and magenta, back to red), and the colour at a point of it,
 * the hue by its angle, the saturation by its distance from the centre (0 to 1) and the
 * brightness by the slider (0 to 1).
 */
package unnamed

import androidx.compose.ui.graphics.Color

object ColorWheel {
    @JvmField
    val sweepColors: List<Color> = listOf(0f, 60f, 120f, 180f, 240f, 300f, 360f).map { Color(colorAt(it, 1f, 1f)) }

    /** The ARGB colour (opaque) at [hueDegrees] with [saturation] and [brightness], an HSV colour. */
    @JvmStatic
    fun colorAt(hueDegrees: Float, saturation: Float, brightness: Float): Int {
        val h = ((hueDegrees % 360f) + 360f) % 360f / 60f
        val s = saturation.coerceIn(0f, 1f)
        val v = brightness.coerceIn(0f, 1f)
        val chroma = v * s
        val x = chroma * (1f - kotlin.math.abs(h % 2f - 1f))
        val (r, g, b) = when (h.toInt()) {
            0 -> Triple(chroma, x, 0f)
            1 -> Triple(x, chroma, 0f)
            2 -> Triple(0f, chroma, x)
            3 -> Triple(0f, x, chroma)
            4 -> Triple(x, 0f, chroma)
            else -> Triple(chroma, 0f, x)
        }
        val m = v - chroma
        fun channel(c: Float) = Math.round((c + m) * 255f)
        return (0xFF shl 24) or (channel(r) shl 16) or (channel(g) shl 8) or channel(b)
    }
}
