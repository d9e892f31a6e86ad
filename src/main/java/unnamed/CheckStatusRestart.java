package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of FeedUiUtilsKt.renderCheckStatus (the relay check status row): when its
 * scope is invalidated it runs the composable again with the arguments it last ran with, its own
 * changed bit forced as compose does.
 */
public final class CheckStatusRestart implements Function2 {
    private final ChannelStatus status;
    private final String note;
    private final Function0 onRecheck;
    private final int changed;

    public CheckStatusRestart(ChannelStatus status, String note, Function0 onRecheck, int changed) {
        this.status = status;
        this.note = note;
        this.onRecheck = onRecheck;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        FeedUiUtilsKt.renderCheckStatus(status, note, onRecheck, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
