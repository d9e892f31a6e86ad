/*
 * One track row of the album page (kind 0) and of the browse page's songs (kind 1), as
 * ArtistPageContent builds them: the track at the row's index, and a tap that plays the list from
 * it or toggles it when it is current (AccountSwitchAction 1 and 2). The playback state is the
 * current PlayerTrack and the queue state whether it plays (readings); the player is held for the
 * track sheet, which no file draws here. No file held it; written from that caller, drawing
 * ArtistPageRows.musicTrackRowAt.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class TrackListRowContent implements Function4 {
    public final List tracks;
    public final CallbackHolder player;
    public final State playbackState;
    public final List queue;
    public final State queueState;
    public final byte kind;

    public TrackListRowContent(List tracks, CallbackHolder player, State playbackState, List queue, State queueState, byte kind) {
        this.tracks = tracks;
        this.player = player;
        this.playbackState = playbackState;
        this.queue = queue;
        this.queueState = queueState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object indexObj, Object composer, Object changed) {
        int index = ((Number) indexObj).intValue();
        ArtistPageRows.musicTrackRowAt(tracks, index, playbackState, queueState, queue, 0L, (byte) (kind + 1), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
