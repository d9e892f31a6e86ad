package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.jaldafen.data.model.SearchSourceState;

/**
 * The restart block of ProfileSearchViewsKt.showSearchSourceRow: when its scope is invalidated it
 * runs the row again with the state it last ran with, its own changed bit forced as compose does.
 * The mode is the tag the call site gives it (6); it reruns the same call.
 */
public final class SearchSourceStateUpdate implements Function2 {
    private final SearchSourceState state;
    private final int changed;
    private final byte mode;

    public SearchSourceStateUpdate(SearchSourceState state, int changed, byte mode) {
        this.state = state;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        ProfileSearchViewsKt.showSearchSourceRow(state, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
