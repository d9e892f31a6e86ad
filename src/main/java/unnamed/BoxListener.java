/*
 * Lifecycle observer for a player with one flag: on ON_STOP a playing player is paused and the
 * flag records it; on ON_START a player paused that way is resumed and the flag cleared. The
 * variant byte is kept as the callers pass it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.internal.Ref;

public final class BoxListener implements LifecycleEventObserver {
    public final byte variant;
    public final ExoPlayer player;
    public final Ref.BooleanRef pausedByStop;

    public BoxListener(ExoPlayer exoPlayer, Ref.BooleanRef booleanRef, byte b) {
        this.player = exoPlayer;
        this.pausedByStop = booleanRef;
        this.variant = b;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer == null) {
            return;
        }
        if (event == Lifecycle.Event.ON_STOP && exoPlayer.isPlaying()) {
            this.pausedByStop.element = true;
            exoPlayer.pause();
        } else if (event == Lifecycle.Event.ON_START && this.pausedByStop.element) {
            this.pausedByStop.element = false;
            exoPlayer.play();
        }
    }
}
