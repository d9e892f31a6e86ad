package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * The restart block of ProfileSearchViewsKt.showLabel: when its scope is invalidated it runs the
 * label again with the arguments it last ran with, its own changed bit forced as compose does. The
 * mode is the tag the call site gives it (6); it reruns the same call.
 */
public final class LabelUpdate implements Function2 {
    private final String text;
    private final Function0 onClick;
    private final int changed;
    private final byte mode;

    public LabelUpdate(String text, Function0 onClick, int changed, byte mode) {
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        ProfileSearchViewsKt.showLabel(text, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
