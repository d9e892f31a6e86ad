/*
 * The restart block of FeedComponents.AvatarStack: the authors, the size and both flag words, so
 * that the recompose scope can draw the thumbnail again with a composer supplied later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarStackRestart implements Function2 {
    public final List authors;
    public final float size;
    public final int changed;
    public final int changed1;

    public AvatarStackRestart(List authors, float size, int changed, int changed1) {
        this.authors = authors;
        this.size = size;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The second word marks the arguments left at their defaults and is passed on as it is.
        FeedComponents.AvatarStack(this.authors, this.size, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
