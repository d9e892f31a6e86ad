package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of FeedUiUtilsKt.renderStatsCard (the stats card): when its scope is
 * invalidated it runs the composable again with the arguments it last ran with, its own changed
 * bit forced as compose does. The mode is the tag the call site gives it (1); it reruns the same
 * call.
 */
public final class StatsCardRestart implements Function2 {
    private final Modifier modifier;
    private final ComposableLambdaImpl content;
    private final int changed;
    private final byte mode;

    public StatsCardRestart(Modifier modifier, ComposableLambdaImpl content, int changed, byte mode) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        FeedUiUtilsKt.renderStatsCard(modifier, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
