/*
 * One song row of the artist page (ArtistPageContent's items over the artist's songs): the track at
 * the row's index, its title in the page's accent colour while it is the current track, and a tap
 * that plays the list from it or toggles it when it is current (AccountSwitchAction 0). The
 * playback state is the current PlayerTrack and the queue state whether it plays (readings); the
 * active track and the player are held for the track sheet, which no file draws here. No file held
 * it; written from that caller, drawing ArtistPageRows.musicTrackRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class TrackRowContent implements Function4 {
    public final List tracks;
    public final long accent;
    public final MutableState activeTrack;
    public final CallbackHolder player;
    public final State playbackState;
    public final List queue;
    public final State queueState;

    public TrackRowContent(List tracks, long accent, MutableState activeTrack, CallbackHolder player, State playbackState, List queue, State queueState) {
        this.tracks = tracks;
        this.accent = accent;
        this.activeTrack = activeTrack;
        this.player = player;
        this.playbackState = playbackState;
        this.queue = queue;
        this.queueState = queueState;
    }

    @Override
    public final Object invoke(Object scope, Object indexObj, Object composer, Object changed) {
        int index = ((Number) indexObj).intValue();
        ArtistPageRows.musicTrackRowAt(tracks, index, playbackState, queueState, queue, accent, (byte) 0, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
