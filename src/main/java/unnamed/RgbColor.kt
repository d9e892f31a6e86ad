/*
 * An sRGB colour as ColorUtils works with it: three channels from 0 to 255, kept as doubles so the
 * OKLab round trips lose nothing until toColorLong truncates them.
 */
package unnamed

data class RgbColor(
    @JvmField val red: Double,
    @JvmField val green: Double,
    @JvmField val blue: Double,
)
