/*
 * Holds a feed refresh row's arguments so that FlowUtils.FeedRefreshItem can be called again with
 * them and with a composer supplied later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedRefreshLambda implements Function2 {
    public final boolean enabled;
    public final boolean force;
    public final short limit;
    public final byte mode;
    public final ShapeSpec options;
    public final Function1 onResult;
    public final String pubkey;

    public FeedRefreshLambda(String pubkey, boolean force, Function1 onResult, ShapeSpec options, boolean enabled, int limit, int mode) {
        this.pubkey = pubkey;
        this.force = force;
        this.onResult = onResult;
        this.options = options;
        this.enabled = enabled;
        // The int arguments are narrowed, so out-of-range values wrap. For example, a limit of
        // 70000 is stored as 4464, and a mode of 300 as 44.
        this.limit = (short) limit;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // The stored limit, with its lowest bit forced on, is the input that qf3.M turns into the
        // flags. For example, 6 becomes 7 before the call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.limit | 1);
        FlowUtils.FeedRefreshItem(this.pubkey, this.force, this.onResult, this.options, this.enabled, composer, updatedFlags, this.mode);
        return Unit.INSTANCE;
    }
}
