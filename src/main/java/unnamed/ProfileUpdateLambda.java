/*
 * Holds one profile row's arguments so that FlowUtils.ProfileItem can be called again later with
 * the same profile, pubkey, four include switches and update callback. The composer and flags are
 * supplied only when i runs.
 */
package unnamed;

import com.jaldafen.data.model.FeedProfile;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileUpdateLambda implements Function2 {
    public final boolean includeHidden;
    public final boolean includeMuted;
    public final boolean includeReplies;
    public final boolean includeReposts;
    public final Function1 onUpdate;
    public final FeedProfile profile;
    public final String pubkey;

    public ProfileUpdateLambda(FeedProfile profile, String pubkey, boolean includeMuted, boolean includeHidden, boolean includeReplies, boolean includeReposts, Function1 onUpdate, int flags) {
        this.profile = profile;
        this.pubkey = pubkey;
        this.includeMuted = includeMuted;
        this.includeHidden = includeHidden;
        this.includeReplies = includeReplies;
        this.includeReposts = includeReposts;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // The flags come from passing a fixed constant through updateChangedFlags, not from the changed
        // argument. That argument is only cast to Integer, so a non-Integer throws
        // ClassCastException and a null throws NullPointerException.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1572865);
        FlowUtils.ProfileItem(this.profile, this.pubkey, this.includeMuted, this.includeHidden, this.includeReplies, this.includeReposts, this.onUpdate, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
