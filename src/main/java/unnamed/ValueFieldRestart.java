package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of FeedUiUtilsKt.renderValueField (the value field): when its scope is
 * invalidated it runs the composable again with the arguments it last ran with, its own changed
 * bit forced as compose does. The mode is the tag the call site gives it (27); it reruns the same
 * call.
 */
public final class ValueFieldRestart implements Function2 {
    private final LazyListState holder;
    private final Object value;
    private final int changed;
    private final byte mode;

    public ValueFieldRestart(LazyListState holder, Object value, int changed, byte mode) {
        this.holder = holder;
        this.value = value;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        FeedUiUtilsKt.renderValueField(holder, value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
