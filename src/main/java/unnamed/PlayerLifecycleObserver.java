/*
 * Reacts to lifecycle events in one of two ways, chosen by the variant byte. Variant 0 stores what
 * subscribe returns on ON_START and disposes and clears it on ON_STOP. Any other variant pauses a
 * playing player on ON_STOP and records that. On ON_START it resumes if that record or the pending
 * flag is set.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import kotlinx.coroutines.DisposableHandle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;

import java.io.Serializable;

public final class PlayerLifecycleObserver implements LifecycleEventObserver {
    public final byte variant;
    public final Object target;
    public final Serializable holder;
    public final Object extra;

    /**
     * The target comes first, the holder second and the extra third, with the variant last. Their
     * expected types depend on the variant.
     */
    public PlayerLifecycleObserver(Object obj, Serializable serializable, Object obj2, byte b) {
        this.variant = b;
        this.target = obj;
        this.holder = serializable;
        this.extra = obj2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner contextProvider, Lifecycle.Event boxScope) {
        switch (this.variant) {
            case 0:
                androidx.lifecycle.compose.LifecycleStartStopEffectScope source = (androidx.lifecycle.compose.LifecycleStartStopEffectScope) this.target;
                final Ref.ObjectRef disposableRef = (Ref.ObjectRef) this.holder;
                final Function1 subscribe = (Function1) this.extra;
                switch (boxScope) {
                    case ON_START:
                        disposableRef.element = subscribe.invoke(source);
                        return;
                    case ON_STOP:
                        DisposableHandle disposable = (DisposableHandle) disposableRef.element;
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        // Clearing the reference means a second ON_STOP finds null and does not
                        // dispose the same object again.
                        disposableRef.element = null;
                        return;
                    default:
                        return;
                }
            default:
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
