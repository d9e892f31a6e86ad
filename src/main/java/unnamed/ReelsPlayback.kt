/*
 * Hands playback over to the reels pager: one media player plays at a time app-wide
 * (ActivePlayer), so the video playing in the feed is paused and released before the reels start.
 */
package unnamed

object ReelsPlayback {
    fun prepare() {
        val player = ActivePlayer.player ?: return
        player.pause()
        ActivePlayer.player = null
        ActivePlayer.onChange?.invoke()
    }
}
