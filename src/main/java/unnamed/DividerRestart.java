package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of FeedUiUtilsKt's two dividers: when its scope is invalidated it draws the
 * divider again, its own changed bit forced as compose does. The mode tells which one: 8
 * renderInsetDivider, 9 (and any other) renderDivider.
 */
public final class DividerRestart implements Function2 {
    private final int changed;
    private final byte mode;

    public DividerRestart(int changed, byte mode) {
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        switch (mode) {
            case 8:
                FeedUiUtilsKt.renderInsetDivider(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
                break;
            default:
                FeedUiUtilsKt.renderDivider(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
