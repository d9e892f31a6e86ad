package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of FeedUiUtilsKt.renderSectionCaption (the section caption): when its scope is
 * invalidated it runs the composable again with the arguments it last ran with, its own changed
 * bit forced as compose does. The mode is the tag the call site gives it (26); it reruns the same
 * call.
 */
public final class SectionCaptionRestart implements Function2 {
    private final String text;
    private final int changed;
    private final byte mode;

    public SectionCaptionRestart(String text, int changed, byte mode) {
        this.text = text;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        FeedUiUtilsKt.renderSectionCaption(text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
