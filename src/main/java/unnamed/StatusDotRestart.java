/*
 * The restart block of FeedComponents.StatusDot: the size, the leading space and both flag words.
 * [kind] tells the two exits of StatusDot apart (0: the badge was suppressed, 1: it was drawn);
 * either way the dot is drawn again the same way.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusDotRestart implements Function2 {
    public final float size;
    public final float leadingSpace;
    public final int changed;
    public final int changed1;
    public final byte kind;

    public StatusDotRestart(float size, float leadingSpace, int changed, int changed1, byte kind) {
        this.size = size;
        this.leadingSpace = leadingSpace;
        this.changed = changed;
        this.changed1 = changed1;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        ((Integer) changedArg).getClass();
        FeedComponents.StatusDot(this.size, this.leadingSpace, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
