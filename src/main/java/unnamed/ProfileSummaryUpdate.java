package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jaldafen.data.model.FeedProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ProfileSearchViewsKt.showProfileSummary: when its scope is invalidated it
 * runs the summary row again with the profile and click callback it last ran with, its own changed
 * bit forced as compose does. The mode is the tag the call site gives it (28); it reruns the same
 * call.
 */
public final class ProfileSummaryUpdate implements Function2 {
    private final FeedProfile profile;
    private final Function0 onClick;
    private final int changed;
    private final byte mode;

    public ProfileSummaryUpdate(FeedProfile profile, Function0 onClick, int changed, byte mode) {
        this.profile = profile;
        this.onClick = onClick;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        ProfileSearchViewsKt.showProfileSummary(profile, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
