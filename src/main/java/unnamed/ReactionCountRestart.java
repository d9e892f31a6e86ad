/*
 * The restart block of FeedComponents.ReactionCount: the count, its emoji or icon, the tint and
 * both flag words, so that the recompose scope can draw the count again by itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReactionCountRestart implements Function2 {
    public final int count;
    public final String emoji;
    public final ImageVector icon;
    public final long tint;
    public final int changed;
    public final int changed1;

    public ReactionCountRestart(int count, String emoji, ImageVector icon, long tint, int changed, int changed1) {
        this.count = count;
        this.emoji = emoji;
        this.icon = icon;
        this.tint = tint;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        ((Integer) changedArg).getClass();
        FeedComponents.ReactionCount(this.count, this.emoji, this.icon, this.tint, (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
