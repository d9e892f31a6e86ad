package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of FeedUiUtilsKt.renderActivityList (the toast list; the first commit's bq5
 * kind 3): when its scope is invalidated it runs the composable again with the arguments it last
 * ran with, its own changed bit forced as compose does. The mode is the tag the call site gives it
 * (3); it reruns the same call.
 */
public final class ToastListRestart implements Function2 {
    private final byte mode;
    private final int changed;
    private final ToastManager viewModel;
    private final Modifier modifier;
    private final ComposableLambdaImpl header;
    private final Function2 footer;

    public ToastListRestart(byte mode, int changed, ToastManager viewModel, Modifier modifier, ComposableLambdaImpl header, Function2 footer) {
        this.mode = mode;
        this.changed = changed;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        FeedUiUtilsKt.renderActivityList(viewModel, modifier, header, footer, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
