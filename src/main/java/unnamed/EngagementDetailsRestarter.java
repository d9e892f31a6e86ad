package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.jaldafen.data.model.EngagementDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of EngagementComposables.EngagementDetailsSection: when its scope is
 * invalidated it runs the section again with the arguments it last ran with, its own changed bit
 * forced as compose does. The mode tells which return point made it (0: the empty row, 1: the end
 * of the body); both rerun the same call.
 */
public final class EngagementDetailsRestarter implements Function2 {
    private final EngagementDetails engagement;
    private final Function1 onProfileClick;
    private final Modifier modifier;
    private final int changed;
    private final byte mode;

    public EngagementDetailsRestarter(EngagementDetails engagement, Function1 onProfileClick, Modifier modifier, int changed, byte mode) {
        this.engagement = engagement;
        this.onProfileClick = onProfileClick;
        this.modifier = modifier;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        EngagementComposables.EngagementDetailsSection(engagement, onProfileClick, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
