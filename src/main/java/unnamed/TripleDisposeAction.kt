/*
 * Undoes what full-screen playback set up (ActionDispatchLambda 5): shows the system bars again
 * and gives the activity back the orientation it requested before. [kind] tells the effects apart.
 */
package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class TripleDisposeAction(
    @JvmField val controller: WindowInsetsControllerCompat?,
    @JvmField val orientation: Int?,
    @JvmField val activity: Activity?,
    @JvmField val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        controller?.show(WindowInsetsCompat.Type.systemBars())
        activity?.requestedOrientation = orientation ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}
