/*
 * Disposal callback whose behaviour is chosen by kind. The four untyped slots are cast according
 * to that kind, so passing values of the wrong types throws ClassCastException when run is called.
 * Kind 0 commits an edited peer label, kind 1 detaches an observer and a player listener, and
 * every other kind releases a player.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlaybackRunnable implements Runnable {

    public final byte kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public PlaybackRunnable(Object obj, Object obj2, Object obj3, Object obj4, byte b2) {
        this.kind = b2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        Object found = null;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            // Kind 0 (no file builds it) works on names no file holds (PeerInfo, EventUpdate, FipsMeshSyncer
            // peers with labels), so it is kept as comments until they land:
            // case 0: {
            //     MutableState mutableState = (MutableState) fourth;
            //     String str = (String) second;
            //     FipsMeshSyncer fipsMeshSyncer = (FipsMeshSyncer) first;
            //     // Linear search of the current peer list for the first peer whose id matches; if
            //     // none matches, found stays null and nothing is sent.
            //     for (Object next : (Iterable) fipsMeshSyncer.peersFlow.state.getValue()) {
            //         if (Intrinsics.areEqual(((PeerInfo) next).id, str)) {
            //             found = next;
            //             break;
            //         }
            //     }
            //     PeerInfo peerInfo = (PeerInfo) found;
            //     // Only push an update when editing is active and the trimmed input differs from the stored label.
            //     if (peerInfo != null && ((Boolean) ((MutableState) third).getValue()).booleanValue()
            //             && !Intrinsics.areEqual(StringsKt.trim((String) mutableState.getValue()).toString(), peerInfo.label)) {
            //         // The update carries the text state and the peer id to the config store.
            //         FlagUpdater flagUpdater = new FlagUpdater(mutableState, (byte) 0);
            //         fipsMeshSyncer.configStore.dispatch(new EventUpdate(flagUpdater, str, (byte) 20));
            //     }
            //     return;
            // }
            case 1: {
                ((LifecycleOwner) first).getLifecycle().removeObserver((PlayerLifecycleObserver) second);
                ExoPlayer player = (ExoPlayer) third;
                PlayerListener playerListener = (PlayerListener) fourth;
                ((ExoPlayer) player).removeListener(playerListener);
                return;
            }
            default: {
                // The listener is removed before release, so no callbacks reach it from a released
                // player.
                ExoPlayer playerHolder = (ExoPlayer) first;
                playerHolder.removeListener((ActionHandler2) second);
                playerHolder.release();
                MutableState mutableState2 = (MutableState) third;
                // The player state is cleared only if it still holds this same instance, so a
                // newer player stored there meanwhile is kept.
                if (((ExoPlayer) mutableState2.getValue()) == playerHolder) {
                    mutableState2.setValue(null);
                }
                ((MutableState) fourth).setValue(Boolean.FALSE);
                return;
            }
        }
    }
}
