package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ProfileSearchViewsKt.showSubtitle: when its scope is invalidated it runs
 * the subtitle again with the arguments it last ran with, its own changed bit forced as compose
 * does. The mode is the tag the call site gives it (1); it reruns the same call.
 */
public final class SubtitleUpdate implements Function2 {
    private final String text;
    private final boolean compact;
    private final int changed;
    private final byte mode;

    public SubtitleUpdate(String text, boolean compact, int changed, byte mode) {
        this.text = text;
        this.compact = compact;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        ProfileSearchViewsKt.showSubtitle(text, compact, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
