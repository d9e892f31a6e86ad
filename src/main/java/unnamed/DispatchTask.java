/*
 * Delivers one boolean to one of several targets, chosen by kind when run. Kinds 0 and 2 forward
 * it to a listener, kind 1 updates a player's playWhenReady, kind 3 reschedules a delayed timeout,
 * and any other kind may reload a playlist cache. The target is cast on every run, so kind and
 * target type must match or run throws ClassCastException.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;

// Runnable whose kind selects the target type and the action that run() performs with the flag.
public final class DispatchTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final boolean flag;

    /**
     * This constructor always sets kind 4, so run takes the default branch, and the error argument
     * is not stored.
     */
    public DispatchTask(PlaylistUpdater playlistUpdater, IOException error, boolean isExoPlayerPlaylist) {
        kind = 4;
        target = playlistUpdater;
        flag = isExoPlayerPlaylist;
    }

    @Override
    public final void run() {
        int i = kind;
        boolean flag = this.flag;
        Object target = this.target;
        switch (i) {
            case 0:
                ((ProximityListener) target).listener.onChanged(flag);
                break;
            case 1:
                Listener listener = ((ListenerHolder) target).listener;
                String str = ArrayUtils.EMPTY;
                Player player = listener.player;
                boolean current = player.playWhenReady;
                // The event with code 23 is posted only when the value actually changes, so
                // repeating the current value does nothing.
                if (current != flag) {
                    player.playWhenReady = flag;
                    player.eventHandler.sendMessage(23, new PlayWhenReadyEvent((byte) 1, flag));
                    break;
                }
                break;
            case 2:
                ((PlaybackController) target).sink.onChanged(flag);
                break;
            case 3:
                DelayedState ds = (DelayedState) ((DispatchingReceiver) target).target;
                ds.pending = flag;
                if (ds.enabled) {
                    Handler h = (Handler) ds.handler;
                    // Clearing every pending callback first means at most one timeout is ever
                    // queued, and it is reposted with the 300000 ms delay only while pending is
                    // true.
                    h.removeCallbacksAndMessages(null);
                    if (ds.pending) {
                        h.postDelayed((TimeoutFinisher) ds.action, 300000L);
                    }
                    // When the state is disabled, only pending is recorded and no handler work
                    // happens.
                    return;
                }
                break;
            default:
                Cache cache = (Cache) ((Holder) ((PlaylistUpdater) target).holder).cache;
                cache.getClass();
                PlaylistCache state = (PlaylistCache) cache.value;
                // checkState throws unless the cache is ready, and after that reload runs only
                // when flag is true and nothing is already pending.
                Assertions.checkState(state.ready);
                if (flag && state.pending == null) state.reload();
        }
    }

    public DispatchTask(Object target, boolean flag, byte kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }
}
