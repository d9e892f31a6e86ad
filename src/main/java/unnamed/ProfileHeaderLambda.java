/*
 * The profile feed's header item (ProfileFeedScreen, first and unkeyed): the picture and name of the
 * profile that profileState holds, for pubkey. Kind 0 is the one form the feed builds.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.jaldafen.data.model.FeedProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * An item lambda for the profile feed's header. invoke receives the list item scope, the composer
 * and the changed bits, and reads only pubkey and profileState when it draws.
 */
public final class ProfileHeaderLambda implements Function3 {
    public final String pubkey;
    public final PaddingValues navigator;
    public final AppColors theme;
    public final boolean isOwnProfile;
    public final MutableState profileState;
    public final State headerState;
    public final State statsState;
    public final State headerExtraState;
    /**
     * invoke never branches on kind, so every kind draws the same header.
     */
    public final byte kind;

    public ProfileHeaderLambda(String pubkey, PaddingValues navigator, AppColors theme, boolean isOwnProfile,
            MutableState profileState, State headerState, State statsState, State headerExtraState, byte kind) {
        this.pubkey = pubkey;
        this.navigator = navigator;
        this.theme = theme;
        this.isOwnProfile = isOwnProfile;
        this.profileState = profileState;
        this.headerState = headerState;
        this.statsState = statsState;
        this.headerExtraState = headerExtraState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg is cast straight to Integer, so the caller must pass a boxed int.
        int flags = (Integer) changedArg;
        // Example: flags 0x10 masks to 16, so the first argument is false and the composer may
        // skip. skipToGroupEnd then keeps the group structure intact.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            // The state's value may be null, in which case ProfileHeader shows the shortened npub,
            // but it must not hold any type other than FeedProfile.
            ProfileFeedItems.ProfileHeader(pubkey, (FeedProfile) profileState.getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
