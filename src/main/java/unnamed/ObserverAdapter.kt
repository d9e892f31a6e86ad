/*
 * The lifecycle observer that ties a video player to its screen (ActionDispatchLambda kind 8, kind
 * 3 here): when the screen's owner pauses, the player pauses, so a video does not go on playing
 * behind another screen or the home screen. The dispose action removes it again.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player

class ObserverAdapter(@JvmField val player: Player, @JvmField val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            player.pause()
        }
    }
}
