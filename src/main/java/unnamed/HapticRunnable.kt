/*
 * The second pulse of the alternate haptic when the view's own feedback stands in for the
 * vibrator: posted 60 ms after the first long-press feedback, it plays one more. The variant is
 * the merged runnable group's case; 1, this pulse, is the one the files build.
 */
package unnamed

import android.view.HapticFeedbackConstants
import android.view.View

class HapticRunnable(private val view: View, private val variant: Byte) : Runnable {
    override fun run() {
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    }
}
