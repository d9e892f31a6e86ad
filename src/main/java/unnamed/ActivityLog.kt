/*
 * The app's global state that lives outside any screen. So far only the size of the video playing
 * now, which the player's listener (SwitchCallbacks) reports as media3 tells it, the
 * picture-in-picture mode and the route pushes; its other members (the unread count) come with
 * the files that read them.
 */
package unnamed

import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.flow.MutableStateFlow

object ActivityLog {
    /** The playing video's size in pixels; null until a player reports one. */
    @JvmField
    val state: MutableStateFlow<IntSize?> = MutableStateFlow(null)

    /**
     * Whether the activity shows in picture-in-picture mode; the video player reads it (and hides
     * its controls then). Its writer comes with the activity.
     */
    @JvmField
    val pipMode: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Records the playing video's size. */
    @JvmStatic
    fun log(width: Int, height: Int) {
        state.value = IntSize(width, height)
    }

    /**
     * Opens [target] on the main screen: it becomes the pending deep link, which the main screen
     * follows once it is up, as a widget's link does (DispatchAction 6: the live stream's
     * "Live now" note opened in the composer).
     */
    @JvmStatic
    fun push(target: DeepLinkTarget) {
        PendingDeepLink.flow.value = target
    }
}
