package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of FeedUiUtilsKt.renderRestoreSection (the restore section): when its scope is
 * invalidated it runs the composable again with the arguments it last ran with, its own changed
 * bit forced as compose does. The mode is the tag the call site gives it (2); it reruns the same
 * call.
 */
public final class RestoreSectionRestart implements Function2 {
    private final int version;
    private final Function0 onRestore;
    private final int changed;
    private final byte mode;

    public RestoreSectionRestart(int version, Function0 onRestore, int changed, byte mode) {
        this.version = version;
        this.onRestore = onRestore;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        FeedUiUtilsKt.renderRestoreSection(version, RecomposeScopeImplKt.updateChangedFlags(changed | 1), onRestore, (Composer) composer);
        return Unit.INSTANCE;
    }
}
