/*
 * A two-argument callback whose kind picks an action on the object held in this.receiver. Kind 0 invokes
 * a composable lambda, kind 1 remembers a Wavlake artist from a nav link, and the remaining kinds
 * launch a HostTask on a ScopeHost (those wait in ArtistSyncActionWaiting). Every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import com.jaldafen.data.music.WavlakeArtist;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class ArtistSyncAction extends AdaptedFunctionReference implements Function2 {
    public final byte kind;

    public ArtistSyncAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.receiver;
        switch (b) {
            case 0:
                Composer goLiveDialog2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                ((ComposableLambda) obj3).invoke(goLiveDialog2, intValue2);
                return unit;
            case 1:
                NavLink navLink = (NavLink) obj;
                Continuation coroutineContinuationProfileViewModel2 = (Continuation) obj2;
                WavlakeFeedRepository wavlakeFeedRepository = (WavlakeFeedRepository) obj3;
                wavlakeFeedRepository.getClass();
                navLink.getClass();
                String str = navLink.artistId;
                // Only links with a non-null d produce an artist; d, c, l and k go to the
                // WavlakeArtist constructor in that order (read as the link's artistId, artistName, artUrl and
                // artistNpub: the artist's id, name, art and npub).
                if (str != null) {
                    wavlakeFeedRepository.rememberArtist(new WavlakeArtist(str, navLink.artistName, navLink.artUrl, navLink.artistNpub));
                }
                return unit;
            default:
                // Kinds 2 and 3 (in ArtistSyncActionWaiting) are compose-foundation's own: ScrollableNode's
                // onWheelScrollStopped reference for its MouseWheelScrollingLogic (FlingScroller's copy), which
                // launches the scroll-stopped fling on the nested-scroll dispatcher's scope with the Velocity. The
                // real library runs them; no built file makes this class with those kinds.
                throw new IllegalStateException("ArtistSyncAction kind " + b + " is not built");
        }
    }
}
