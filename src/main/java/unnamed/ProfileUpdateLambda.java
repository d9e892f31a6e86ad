/*
 * Holds one profile row's arguments so that FlowUtils.ProfileItem can be called again later with
 * the same profile, pubkey, four include switches and update callback. The composer and flags are
 * supplied only when i runs.
 */
package unnamed;

import com.jaldafen.data.model.FeedProfile;

public final class ProfileUpdateLambda implements cw3 {
    public final boolean includeHidden;
    public final boolean includeMuted;
    public final boolean includeReplies;
    public final boolean includeReposts;
    public final ov3 onUpdate;
    public final FeedProfile profile;
    public final String pubkey;

    public ProfileUpdateLambda(FeedProfile profile, String pubkey, boolean includeMuted, boolean includeHidden, boolean includeReplies, boolean includeReposts, ov3 onUpdate, int flags) {
        this.profile = profile;
        this.pubkey = pubkey;
        this.includeMuted = includeMuted;
        this.includeHidden = includeHidden;
        this.includeReplies = includeReplies;
        this.includeReposts = includeReposts;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object i(Object obj, Object changed) {
        ax3 composer = (ax3) obj;
        ((Integer) changed).getClass();
        // The flags come from passing a fixed constant through qf3.M, not from the changed
        // argument. That argument is only cast to Integer, so a non-Integer throws
        // ClassCastException and a null throws NullPointerException.
        int updatedFlags = qf3.M(1572865);
        FlowUtils.ProfileItem(this.profile, this.pubkey, this.includeMuted, this.includeHidden, this.includeReplies, this.includeReposts, this.onUpdate, composer, updatedFlags);
        return j8a.a;
    }
}
