/*
 * The music player's queue, one for the process: the tracks in play order, the index of the one
 * playing, whether it plays, and whether the order is shuffled (items then keeps the order the
 * tracks were listed in). The track lists start playback here and toggle the current track.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object ListState {
    private val _queue = MutableStateFlow<List<PlayerTrack>>(emptyList())
    val queue: StateFlow<List<PlayerTrack>> = _queue
    private val _index = MutableStateFlow(0)
    val index: StateFlow<Int> = _index
    // The current track and whether it plays are the player bar's (PlayerControls): one player.
    private val _playing = PlayerControls.isPlaying
    val playing: StateFlow<Boolean> = _playing
    private val _current = PlayerControls.currentTrack
    val current: StateFlow<PlayerTrack?> = _current

    /** The tracks as listed, before any shuffle. */
    @JvmField var items: List<PlayerTrack> = emptyList()

    /** True while the queue is shuffled. */
    @JvmField val flow = MutableStateFlow(false)

    /** Plays [tracks] in their order from [index]. */
    @JvmStatic
    fun reset(index: Int, tracks: List<PlayerTrack>) {
        items = tracks
        flow.value = false
        replace(index, tracks)
    }

    /** Puts [tracks] in the queue and plays the one at [index]. */
    @JvmStatic
    fun replace(index: Int, tracks: List<PlayerTrack>) {
        _queue.value = tracks
        _index.value = index
        _current.value = tracks.getOrNull(index)
        _playing.value = _current.value != null
        PlayerControls.position.value = 0L
        PlayerControls.duration.value = (_current.value?.durationSec ?: 0) * 1000L
    }

    /** Plays a listed Wavlake track list from [index]. */
    @JvmStatic
    fun playAt(index: Int, links: List<NavLink>) {
        reset(index, links.map { PlayerTrack.Companion.fromNavLink(it) })
    }

    /** Pauses the current track; it stays current, so toggleCurrent plays it again. */
    @JvmStatic
    fun pause() {
        _playing.value = false
    }

    /** Pauses the current track, or plays it again. */
    @JvmStatic
    fun toggleCurrent() {
        if (_current.value != null) _playing.value = !_playing.value
    }
}
