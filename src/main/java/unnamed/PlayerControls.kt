/*
 * The audio player's state as the player bar shows it (ComposeSupport.LiveStreamControls): the
 * current track, whether it plays or buffers, whether a next track waits, the position and
 * duration in milliseconds and the live stream behind a live track, each a flow the bar collects;
 * and the bar's buttons, togglePlayPause, next and stop, which act on that state; and the live
 * streams' play sessions (sessionFor).
 */
package unnamed

import com.jaldafen.data.model.LiveStream
import kotlinx.coroutines.flow.MutableStateFlow

object PlayerControls {
    @JvmField val currentTrack = MutableStateFlow<PlayerTrack?>(null)
    @JvmField val isPlaying = MutableStateFlow(false)
    @JvmField val isBuffering = MutableStateFlow(false)
    @JvmField val hasNext = MutableStateFlow(false)
    @JvmField val position = MutableStateFlow(0L)
    @JvmField val duration = MutableStateFlow(0L)
    @JvmField val liveStream = MutableStateFlow<LiveStream?>(null)

    /** The live streams' play sessions, by stream address (sessionFor). */
    private val sessions = HashMap<String, StreamSession>()

    /** The play session of the live stream at [address], made on first use and kept after. */
    @JvmStatic
    fun sessionFor(address: String): StreamSession = synchronized(sessions) { sessions.getOrPut(address) { StreamSession(address) } }

    /** The tracks queued after the current one, first to play first. */
    private val upNext = ArrayDeque<PlayerTrack>()

    /** Pauses a playing track, resumes a paused one; nothing without a current track. */
    fun togglePlayPause() {
        if (currentTrack.value == null) return
        isPlaying.value = !isPlaying.value
    }

    /** Moves to the first queued track, from its start; nothing when none waits. */
    fun next() {
        val track = synchronized(upNext) { upNext.removeFirstOrNull() } ?: return
        currentTrack.value = track
        position.value = 0L
        duration.value = (track.durationSec ?: 0) * 1000L
        isBuffering.value = true
        if (!track.isLive) liveStream.value = null
        hasNext.value = synchronized(upNext) { upNext.isNotEmpty() }
    }

    /** Stops playback and clears the track, the queue and the live stream. */
    fun stop() {
        synchronized(upNext) { upNext.clear() }
        isPlaying.value = false
        isBuffering.value = false
        hasNext.value = false
        position.value = 0L
        duration.value = 0L
        liveStream.value = null
        currentTrack.value = null
    }
}
