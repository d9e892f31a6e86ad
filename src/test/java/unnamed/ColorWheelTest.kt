/*
 * Checks ColorWheel.colorAt, which packs a hue angle, a saturation and a brightness into an opaque
 * ARGB int, and the sweep colours of the wheel's gradient, which run from red back to red in
 * 60-degree hue steps.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test

class ColorWheelTest {
    private fun hex(argb: Int) = "%08x".format(argb)

    @Test
    fun aPointOfTheWheelIsItsHueSaturationAndBrightness() {
        assertEquals("ffff0000", hex(ColorWheel.colorAt(0f, 1f, 1f)))
        assertEquals("ff00ff00", hex(ColorWheel.colorAt(120f, 1f, 1f)))
        assertEquals("ff8080ff", hex(ColorWheel.colorAt(240f, 0.5f, 1f)))
        // Hue 330 at half brightness: red is 0.5 × 255, which comes out as 0x80, blue is half that
        // at 0x40, and green is 0.
        assertEquals("ff800040", hex(ColorWheel.colorAt(330f, 1f, 0.5f)))
        // The angle wraps, the centre is grey and no brightness is black.
        assertEquals(hex(ColorWheel.colorAt(30f, 1f, 1f)), hex(ColorWheel.colorAt(-330f, 1f, 1f)))
        assertEquals("ff666666", hex(ColorWheel.colorAt(200f, 0f, 0.4f)))
        assertEquals("ff000000", hex(ColorWheel.colorAt(75f, 0.8f, 0f)))
        assertEquals(listOf(Color.Red, Color.Yellow, Color.Green, Color.Cyan, Color.Blue, Color.Magenta, Color.Red), ColorWheel.sweepColors)
    }
}
