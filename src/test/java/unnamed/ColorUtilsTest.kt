package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ColorUtilsTest {
    /** A packed sRGB Compose colour back to its channels. */
    private fun rgb(packed: Long): RgbColor {
        val argb = (packed ushr 32).toInt()
        return RgbColor(((argb shr 16) and 255).toDouble(), ((argb shr 8) and 255).toDouble(), (argb and 255).toDouble())
    }

    @Test
    fun hexIsNormalizedWithTheOrangeFallback() {
        assertEquals("#e67326", ColorUtils.normalizeHex("  #E67326 "))
        assertNull(ColorUtils.normalizeHex("#abc"))
        assertNull(ColorUtils.normalizeHex("e67326"))
        assertEquals("#e67326", ColorUtils.hexOrDefault("blue"))
        assertEquals("orange", ColorUtils.colorNameOf("nonsense"))
        assertEquals("#2e7dff", ColorUtils.colorNameOf("#2E7DFF"))
        assertEquals(RgbColor(230.0, 115.0, 38.0), ColorUtils.parseHex("#e67326"))
        // "Dark" here means too light to carry white text: under 3.5:1 against white.
        assertTrue(ColorUtils.isDarkColor("#ffb800"))
        assertFalse(ColorUtils.isDarkColor("#662482"))
        assertEquals(21.0, ColorUtils.contrastRatio(RgbColor(0.0, 0.0, 0.0), ColorUtils.WHITE), 1e-9)
    }

    @Test
    fun builtThemesReachTheirContrastTargets() {
        for (preset in ColorUtils.presetColors) {
            val hex = (preset as ColorPreset).hex
            // Light: the contrast accent reads on white (kept at 3.5:1, else darkened to 4.5:1).
            val light = ColorUtils.buildTheme(hex, true)
            assertTrue(hex, ColorUtils.contrastRatio(rgb(light.palette.secondary), ColorUtils.WHITE) >= 3.5)
            // Dark: the accent reads on the dark surface.
            val dark = ColorUtils.buildTheme(hex, false)
            assertTrue(hex, ColorUtils.contrastRatio(rgb(dark.palette.primary), ColorUtils.DARK_SURFACE) >= 4.5)
        }
        // Gold is too light for white, so it is darkened to 4.5:1.
        val gold = ColorUtils.buildTheme("#ffb800", true)
        assertTrue(ColorUtils.contrastRatio(rgb(gold.palette.secondary), ColorUtils.WHITE) >= 4.5)
        // A near-grey dark accent is only lightened.
        val grey = rgb(ColorUtils.buildTheme("#333333", false).palette.primary)
        assertTrue(grey.red == grey.green && grey.green == grey.blue)
        assertTrue(ColorUtils.contrastRatio(grey, ColorUtils.DARK_SURFACE) >= 4.5)
        // Cached per normalized hex and mode; an invalid hex falls back to orange.
        assertSame(ColorUtils.cachedTheme("#2E7DFF", false), ColorUtils.cachedTheme("#2e7dff", false))
        assertSame(ColorUtils.cachedTheme("nope", true), ColorUtils.cachedTheme("#e67326", true))
    }
}
