/*
 * The restart block of ComposeHelpers2.ThemedBackground: it keeps the resource index, the tint and
 * the flag word so that the recompose scope can draw the background again with a composer supplied
 * later. Kind 0 is registered after drawing and kind 1 on the early return when no resource is
 * found; both run the same function again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackgroundRestartLambda implements Function2 {
    public final int index;
    public final long tint;
    public final int changed;
    public final byte kind;

    public BackgroundRestartLambda(int index, long tint, int changed, byte kind) {
        this.index = index;
        this.tint = tint;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        ComposeHelpers2.ThemedBackground(this.index, this.tint, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
