/*
 * The restart block of ComposeSupport.drawLoadingSpinner: it keeps the spinner size and the flag word
 * so that the recompose scope can draw it again with a composer supplied later. The kind byte is
 * the tag its one caller passes; it does not change what is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpinnerRestart implements Function2 {
    public final float size;
    public final int changed;
    public final byte kind;

    public SpinnerRestart(float size, int changed, byte kind) {
        this.size = size;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        ComposeSupport.drawLoadingSpinner(this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
