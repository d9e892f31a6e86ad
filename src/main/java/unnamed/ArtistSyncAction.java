/*
 * A two-argument callback whose kind picks an action on the object held in this.n. Kind 0 invokes
 * a composable lambda, kind 1 remembers a Wavlake artist from a nav link, and the remaining kinds
 * launch a HostTask on a ScopeHost. Every branch returns j8a.a.
 */
package unnamed;

import com.jaldafen.data.music.WavlakeArtist;

public final class ArtistSyncAction extends bb implements cw3 {
    public final byte kind;

    public ArtistSyncAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        byte b = this.kind;
        j8a unit = j8a.a;
        Object obj3 = this.n;
        switch (b) {
            case 0:
                ax3 goLiveDialog2 = (ax3) obj;
                int intValue2 = ((Number) obj2).intValue();
                ((ComposableLambda4) obj3).b(intValue2, goLiveDialog2);
                return unit;
            case 1:
                NavLink navLink = (NavLink) obj;
                CoroutineContinuation2 coroutineContinuationProfileViewModel2 = (CoroutineContinuation2) obj2;
                WavlakeFeedRepository wavlakeFeedRepository = (WavlakeFeedRepository) obj3;
                wavlakeFeedRepository.getClass();
                navLink.getClass();
                String str = navLink.d;
                // Only links with a non-null d produce an artist; d, c, l and k go to the
                // WavlakeArtist constructor in that order.
                if (str != null) {
                    WavlakeFeedRepository.rememberArtist(new WavlakeArtist(str, navLink.c, navLink.l, navLink.k));
                }
                return unit;
            case 2:
                long duration = ((eja) obj).a;
                ScopeHost host = (ScopeHost) obj3;
                // Case 2 and the default differ only in the byte given to HostTask, 2 or 3. Both
                // launch on host.W.c() with the duration unwrapped from the eja.
                Coroutines.L(host.W.c(), null, null, new HostTask(host, duration, null, (byte) 2),3);
                return unit;
            default:
                long duration2 = ((eja) obj).a;
                ScopeHost host2 = (ScopeHost) obj3;
                Coroutines.L(host2.W.c(), null, null, new HostTask(host2, duration2, null, (byte) 3),3);
                return unit;
        }
    }
}
