package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of FeedFilterComponents.ToggleRow: when its scope is invalidated it runs the
 * row again with the arguments it last ran with, its own changed bit forced as compose does.
 */
public final class ToggleRowRecompose implements Function2 {
    private final byte kind;
    private final int changed;
    private final ToggleDeleteAction toggleAction;
    private final boolean checked;

    public ToggleRowRecompose(byte kind, int changed, ToggleDeleteAction toggleAction, boolean checked) {
        this.kind = kind;
        this.changed = changed;
        this.toggleAction = toggleAction;
        this.checked = checked;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        FeedFilterComponents.ToggleRow(checked, toggleAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
