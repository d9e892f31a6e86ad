/*
 * PlayerLifecycleObserver's variant 1 (any variant but 0): pauses a playing ExoPlayer on ON_STOP and resumes it on
 * ON_START, kept out of the build with its lines unchanged because it calls AppUtils.drainQueue(player), a member
 * no file holds and whose body no file shows (DisconnectListener, in no list, calls it on a PlayerHolder). Only
 * PlayerLifecycleHandler mode 0 builds this variant, and no file builds that mode (VideoPlayerUtils builds mode 1).
 * This file is in no build list.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import androidx.media3.common.Player;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import androidx.media3.exoplayer.ExoPlayer;
import java.io.Serializable;

final class PlayerLifecycleObserverWaiting {
    // PlayerLifecycleObserver variant 1 (the switch's default): waits for AppUtils.drainQueue.
    static void variant1(PlayerLifecycleObserver self, LifecycleOwner contextProvider, Lifecycle.Event boxScope) {
        switch (self.variant) {
                ExoPlayer mPlayer = (ExoPlayer) this.target;
                final Ref.BooleanRef playedBeforeStop = (Ref.BooleanRef) this.holder;
                final Ref.BooleanRef pending = (Ref.BooleanRef) this.extra;
                // Stopping while paused leaves playedBeforeStop untouched, so a later ON_START
                // resumes only if pending was set.
                if (boxScope == Lifecycle.Event.ON_STOP && ((ExoPlayer) mPlayer).isPlaying()) {
                    playedBeforeStop.element = true;
                    ((ExoPlayer) mPlayer).pause();
                    return;
                } else {
                    if (boxScope == Lifecycle.Event.ON_START && (pending.element || playedBeforeStop.element)) {
                        // Both flags are reset before resuming, so a repeated ON_START with no
                        // stop in between does nothing.
                        pending.element = false;
                        playedBeforeStop.element = false;
                        AppUtils.drainQueue(mPlayer);
                        ((Player) mPlayer).play();
                        return;
                    }
                    return;
                }
        }
    }
}
