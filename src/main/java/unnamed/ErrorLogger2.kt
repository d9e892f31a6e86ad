/*
 * The disposal of an effect that BranchLambda starts (a DisposableEffect's result), by kind: kind 11
 * lets the screen turn off again once the view that kept it on (BranchLambda kind 9) leaves the
 * composition. Kinds 12 and 14 (BranchLambda 16 and 17) are built around a pending list entry and a
 * pending loader; no file tells what they release, so their disposal does nothing.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

class ErrorLogger2(@JvmField val payload: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            11 -> (payload as View).keepScreenOn = false
            else -> {}
        }
    }
}
