/*
 * Forwards ExoPlayer callbacks: the playing flag goes into a state holder, and the position goes
 * to the position state when the playback state becomes 3 (ready).
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerListener implements Player.Listener {
    public final ExoPlayer player;
    public final MutableState isPlaying;
    public final MutableLongState positionTracker;

    public PlayerListener(MutableState isPlaying, ExoPlayer player, MutableLongState positionTracker) {
        this.isPlaying = isPlaying;
        this.player = player;
        this.positionTracker = positionTracker;
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {
        this.isPlaying.setValue(Boolean.valueOf(playing));
    }

    /**
     * Only state 3 reads the position. A negative position is clamped to 0 before it reaches
     * positionTracker, so the tracker never receives a negative number.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        if (state == 3) {
            long position = this.player.getCurrentPosition();
            if (position < 0) {
                position = 0;
            }
            this.positionTracker.setLongValue(position);
        }
    }
}
