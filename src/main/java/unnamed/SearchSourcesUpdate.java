package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

/**
 * The restart block of ProfileSearchViewsKt.showSearchSources: when its scope is invalidated it
 * runs the list again with the sources it last ran with, its own changed bit forced as compose
 * does. The mode is the tag the call site gives it (5); it reruns the same call.
 */
public final class SearchSourcesUpdate implements Function2 {
    private final List sources;
    private final int changed;
    private final byte mode;

    public SearchSourcesUpdate(List sources, int changed, byte mode) {
        this.sources = sources;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        ProfileSearchViewsKt.showSearchSources(sources, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
