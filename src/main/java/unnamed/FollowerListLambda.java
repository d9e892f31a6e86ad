/*
 * Restart callback that runs FollowListScreen.FollowerList again with the arguments it captured:
 * the snapshot, filter, channel holder, map, padding, callback and change flags. Each call passes
 * them back together with the composer it receives, so the list can be redrawn without the code
 * that first built it.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jaldafen.data.model.FollowerSnapshot;
import com.jaldafen.data.model.VaultFollowersFilter;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FollowerListLambda implements Function2 {
    public final byte variant;
    public final FollowerSnapshot snapshot;
    public final VaultFollowersFilter filter;
    public final LazyListState channelHolder;
    public final Map map;
    public final PaddingValues padding;
    public final Function1 callback;
    /**
     * The change flags recorded on the first call, sent again on every re-run.
     */
    public final int changed;

    public FollowerListLambda(FollowerSnapshot followerSnapshot, VaultFollowersFilter vaultFollowersFilter, LazyListState channelHolder, Map map, PaddingValues padding, Function1 callback, int changed, byte variant) {
        this.variant = variant;
        this.snapshot = followerSnapshot;
        this.filter = vaultFollowersFilter;
        this.channelHolder = channelHolder;
        this.map = map;
        this.padding = padding;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changed;
        // The variant does not change the outcome; both branches make the same FollowerList call.
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 1 is set on the stored flags and the result goes through qf3.M before
                // reaching FollowerList. The incoming int is only checked for null by getClass().
                FollowListScreen.FollowerList(this.snapshot, this.filter, this.channelHolder, this.map, this.padding, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                FollowListScreen.FollowerList(this.snapshot, this.filter, this.channelHolder, this.map, this.padding, this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
        }
    }
}
