/*
 * The app's global state that lives outside any screen. So far only the size of the video playing
 * now, which the player's listener (SwitchCallbacks) reports as media3 tells it; its other members
 * (unread count, picture-in-picture mode, route pushes) come with the files that read them.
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
}
