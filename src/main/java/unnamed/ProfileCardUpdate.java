package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import com.jaldafen.data.model.FeedProfile;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * The restart block of ProfileSearchViewsKt.showProfileCard: when its scope is invalidated it runs
 * the card again with the arguments it last ran with (the modifier as that pass resolved it and
 * the same defaults mask), its own changed bit forced as compose does.
 */
public final class ProfileCardUpdate implements Function2 {
    private final FeedProfile profile;
    private final Map mentions;
    private final Function0 onClick;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    public ProfileCardUpdate(FeedProfile profile, Map mentions, Function0 onClick, Modifier modifier, int changed, int defaults) {
        this.profile = profile;
        this.mentions = mentions;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        ProfileSearchViewsKt.showProfileCard(profile, mentions, onClick, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
