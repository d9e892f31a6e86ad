package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of FeedUiUtilsKt.renderImportScreen (the import screen): when its scope is
 * invalidated it runs the composable again with the arguments it last ran with, its own changed
 * bit forced as compose does. The mode is the tag the call site gives it (1); it reruns the same
 * call.
 */
public final class ImportRenderRestart implements Function2 {
    private final OnboardingViewModel viewModel;
    private final int changed;
    private final byte mode;

    public ImportRenderRestart(OnboardingViewModel viewModel, int changed, byte mode) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        FeedUiUtilsKt.renderImportScreen(viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
