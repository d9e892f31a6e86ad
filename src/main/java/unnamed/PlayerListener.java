/*
 * Forwards ExoPlayer callbacks: the playing flag goes into an an6 state holder, and the position
 * goes to te7 when the state reported to r is 3.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerListener implements rm7 {
    public final ExoPlayer player;
    public final an6 isPlaying;
    public final te7 positionTracker;

    public PlayerListener(an6 isPlaying, ExoPlayer player, te7 positionTracker) {
        this.isPlaying = isPlaying;
        this.player = player;
        this.positionTracker = positionTracker;
    }

    @Override
    public final void V(boolean playing) {
        this.isPlaying.setValue(Boolean.valueOf(playing));
    }

    /**
     * Only state 3 reads the position. A negative value from G0() is clamped to 0 before it
     * reaches positionTracker.h, so the tracker never receives a negative number.
     */
    @Override
    public final void r(int state) {
        if (state == 3) {
            long position = ((pw2) this.player).G0();
            if (position < 0) {
                position = 0;
            }
            this.positionTracker.h(position);
        }
    }
}
