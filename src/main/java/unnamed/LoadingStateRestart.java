package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of FeedUiUtilsKt.renderLoadingState: when its scope is invalidated it draws
 * the state again with the state and modifier it last ran with, its own changed bit forced as
 * compose does.
 */
public final class LoadingStateRestart implements Function2 {
    private final FeedKind loadState;
    private final Modifier modifier;
    private final int changed;

    public LoadingStateRestart(FeedKind loadState, Modifier modifier, int changed) {
        this.loadState = loadState;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        FeedUiUtilsKt.renderLoadingState(loadState, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
