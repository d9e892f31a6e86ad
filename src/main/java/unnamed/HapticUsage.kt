/*
 * The vibration attributes of a haptic played from API 33: the touch usage, the one that the
 * assistance-sonification audio usage of earlier releases maps to.
 */
package unnamed

import android.os.VibrationAttributes

object HapticUsage {
    @JvmStatic
    fun defaultAttributes(): VibrationAttributes =
        VibrationAttributes.createForUsage(VibrationAttributes.USAGE_TOUCH)
}
