/*
 * The audio player screen's model: its close (ActionDispatcher kind 21) stops the playback and
 * clears the track and its queue (PlayerControls.stop), so the player bar goes too.
 */
package unnamed

import androidx.lifecycle.ViewModel

class PlayerScreenModel : ViewModel() {
    fun close() = PlayerControls.stop()
}
