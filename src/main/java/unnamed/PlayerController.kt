/*
 * The music player's transport as the now-playing screen drives it (NowPlayingScreen remembers one
 * ActionLambda2 a button, kinds 0 to 4: toggleShuffle, previous, togglePlayPause, next and
 * cycleRepeat on PlayerController.INSTANCE), with the shuffle flag and the repeat setting that its
 * mode toggles show. Play/pause, next and the position are the player bar's (PlayerControls), so
 * both screens act on one player. No file held it; it is written from those callers. The code's
 * ActionLambda2 bodies name it AppUiState (kind 4 steps its displayMode, the repeat setting, to the
 * next entry, wrapping after the last).
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The repeat setting of the player, in the order the repeat toggle steps through it: off, all, this song. */
enum class RepeatSetting { OFF, ALL, ONE }

object PlayerController {
    /** Whether the queue plays shuffled. */
    @JvmField val shuffle = MutableStateFlow(false)

    /** The repeat setting; OFF at first. */
    @JvmField val repeat = MutableStateFlow(RepeatSetting.OFF)

    fun toggleShuffle() {
        shuffle.value = !shuffle.value
    }

    /** Goes back to the start of the current track (the player keeps no history of played tracks). */
    fun previous() {
        seekTo(0L)
    }

    fun togglePlayPause() {
        PlayerControls.togglePlayPause()
    }

    fun next() {
        PlayerControls.next()
    }

    /** Steps the repeat setting to the next one, after ONE back to OFF. */
    fun cycleRepeat() {
        val entries = RepeatSetting.entries
        repeat.value = entries[(repeat.value.ordinal + 1) % entries.size]
    }

    /** Moves the current track to [positionMs], kept within 0 and the track's duration when that is known. */
    fun seekTo(positionMs: Long) {
        if (PlayerControls.currentTrack.value == null) return
        val duration = PlayerControls.duration.value
        PlayerControls.position.value = if (duration > 0L) positionMs.coerceIn(0L, duration) else positionMs.coerceAtLeast(0L)
    }
}
