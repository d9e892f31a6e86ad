/*
 * The accent wheel's change handler (ColorPickerContent variant 0 hands it to ColorMath.drawWheel):
 * a picked hue and saturation go into their states, and the hex field takes the colour they make
 * at the current brightness. No file held it; written from that caller.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

class RawFunction(
    @JvmField val hue: MutableFloatState,
    @JvmField val saturation: MutableFloatState,
    @JvmField val brightness: MutableFloatState,
    @JvmField val hex: MutableState<String>,
) : (Float, Float) -> Unit {
    override fun invoke(pickedHue: Float, pickedSaturation: Float) {
        hue.floatValue = pickedHue
        saturation.floatValue = pickedSaturation
        hex.value = hsvColor(pickedHue, pickedSaturation, brightness.floatValue)
    }
}
