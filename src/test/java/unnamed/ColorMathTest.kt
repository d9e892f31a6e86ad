/*
 * Tests the accent picker's colour math and input handlers: hsvColor turns a hue in degrees plus a
 * saturation and a brightness into a lowercase "#rrggbb" string, and hsvOf reads such a string
 * back into a three-float array or returns null. The handler test runs its steps in order on one
 * set of four states, so each assertion rests on what the earlier calls left behind.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 7 of the settings slice, the accent wheel's rules: HSV to hex and back, and what each handler of the picker changes
 * (Robolectric: compose's snapshot states read android.os.Build).
 */
@RunWith(RobolectricTestRunner::class)
class ColorMathTest {
    @Test
    fun hsvColorGivesTheHexOfEachHueSectorAndOfGreyLevels() {
        assertEquals("#ff0000", hsvColor(0f, 1f, 1f))
        assertEquals("#00ff00", hsvColor(120f, 1f, 1f))
        assertEquals("#0000ff", hsvColor(240f, 1f, 1f))
        // A hue of 360 wraps round to the same red as 0.
        assertEquals("#ff0000", hsvColor(360f, 1f, 1f))
        assertEquals("#ffffff", hsvColor(200f, 0f, 1f))
        assertEquals("#000000", hsvColor(200f, 1f, 0f))
    }

    @Test
    fun hsvOfReadsAHexBackAndRefusesOtherText() {
        assertArrayEquals(floatArrayOf(120f, 1f, 1f), hsvOf("#00ff00")!!, 0.001f)
        val hsv = hsvOf("#e67326")!!
        assertEquals("#e67326", hsvColor(hsv[0], hsv[1], hsv[2]))
        assertNull(hsvOf("orange"))
    }

    @Test
    fun theWheelTheSliderAndTheHexFieldEachMoveTheirStatesAndTheHex() {
        val hue = mutableFloatStateOf(0f)
        val saturation = mutableFloatStateOf(0f)
        val brightness = mutableFloatStateOf(1f)
        val hex = mutableStateOf("#ffffff")

        RawFunction(hue, saturation, brightness, hex).invoke(240f, 1f)
        assertEquals(240f, hue.floatValue)
        assertEquals("#0000ff", hex.value)

        // Brightness 0.5 with hue 240 and full saturation gives a blue channel of 0.5 × 255 =
        // 127.5, which comes out as 0x80.
        ColorChangeHandler(brightness, hue, saturation, hex).invoke(0.5f)
        assertEquals(0.5f, brightness.floatValue)
        assertEquals("#000080", hex.value)

        val field = ColorChangeHandler(hex, hue, saturation, brightness)
        field.invoke("#00ff0")
        // A half-typed hex is kept as typed and moves nothing.
        assertEquals("#00ff0", hex.value)
        assertEquals(240f, hue.floatValue)
        // #00ff00 has full brightness, so the field sets brightness back to 1 from the 0.5 the
        // slider left.
        field.invoke("#00ff00")
        assertEquals(120f, hue.floatValue)
        assertEquals(1f, brightness.floatValue)
    }
}
