package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of FeedContentKt.topicChip: when its scope is invalidated it runs topicChip
 * again with the arguments it last ran with, its own changed bit forced as compose does.
 */
public final class TopicChipRestart implements Function2 {
    private final String label;
    private final boolean selected;
    private final Function0 onClick;
    private final int changed;
    private final byte returnPoint;

    public TopicChipRestart(String label, boolean selected, Function0 onClick, int changed, byte returnPoint) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.returnPoint = returnPoint;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        FeedContentKt.topicChip(label, selected, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
