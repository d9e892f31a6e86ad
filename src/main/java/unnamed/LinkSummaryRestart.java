/*
 * The restart block of FeedComponents.LinkSummary: it keeps the links, the tint and the flag word,
 * so that the recompose scope can draw the summary again with a composer supplied later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LinkSummaryRestart implements Function2 {
    public final List links;
    public final long tint;
    public final int changed;

    public LinkSummaryRestart(List links, long tint, int changed) {
        this.links = links;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        ((Integer) changedArg).getClass();
        FeedComponents.LinkSummary(this.links, this.tint, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
