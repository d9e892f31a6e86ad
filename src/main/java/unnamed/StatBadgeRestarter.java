package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The restart block of EngagementComposables.StatBadge: when its scope is invalidated it runs
 * StatBadge again with the arguments it last ran with, its own changed bit forced as compose does
 * and the caller's defaults mask kept.
 */
public final class StatBadgeRestarter implements Function2 {
    private final String label;
    private final Function0 onClick;
    private final boolean highlighted;
    private final Function3 content;
    private final int changed;
    private final int defaults;

    public StatBadgeRestarter(String label, Function0 onClick, boolean highlighted, Function3 content, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.highlighted = highlighted;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        EngagementComposables.StatBadge(label, onClick, highlighted, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
