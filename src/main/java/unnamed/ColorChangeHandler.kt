/*
 * The accent picker's other two change handlers (ColorPickerContent variant 0), told apart by how
 * they are built: from the brightness state first, the brightness slider's (a new brightness, and
 * the hex field takes the colour it makes with the hue and saturation); from the hex state first,
 * the hex field's (the typed text is kept, and a valid "#rrggbb" moves the hue, saturation and
 * brightness to it). No file held it; written from that caller.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

class ColorChangeHandler private constructor(
    private val hex: MutableState<String>,
    private val hue: MutableFloatState,
    private val saturation: MutableFloatState,
    private val brightness: MutableFloatState,
    private val fromSlider: Boolean,
) : (Any?) -> Unit {
    /** The brightness slider's handler. */
    constructor(brightness: MutableFloatState, hue: MutableFloatState, saturation: MutableFloatState, hex: MutableState<String>) :
        this(hex, hue, saturation, brightness, true)

    /** The hex field's handler. */
    constructor(hex: MutableState<String>, hue: MutableFloatState, saturation: MutableFloatState, brightness: MutableFloatState) :
        this(hex, hue, saturation, brightness, false)

    override fun invoke(value: Any?) {
        if (fromSlider) {
            val level = (value as Float).coerceIn(0f, 1f)
            brightness.floatValue = level
            hex.value = hsvColor(hue.floatValue, saturation.floatValue, level)
        } else {
            val text = value as String
            hex.value = text
            val hsv = hsvOf(text) ?: return
            hue.floatValue = hsv[0]
            saturation.floatValue = hsv[1]
            brightness.floatValue = hsv[2]
        }
    }
}
