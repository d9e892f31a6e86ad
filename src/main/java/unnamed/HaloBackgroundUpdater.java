/*
 * The restart block of VaultStatusKt.haloBackground: it keeps the dot's colour, flags and pulsing
 * switch so that the recompose scope can draw it again by itself, with a composer supplied later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HaloBackgroundUpdater implements Function2 {
    public final long color;
    public final int changed;
    public final boolean pulsing;

    public HaloBackgroundUpdater(long color, int changed, boolean pulsing) {
        this.color = color;
        this.changed = changed;
        this.pulsing = pulsing;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        VaultStatusKt.haloBackground(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.color, composer, this.pulsing);
        return Unit.INSTANCE;
    }
}
