/*
 * The restart block of RadarPulse.PulseOverlay (the pulse overlay): it keeps the modifier and the
 * flag word so that the recompose scope can compose the overlay again with a composer supplied
 * later. The kind byte is the tag its one caller passes (8); it does not change what is composed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public RecomposeLambda(Modifier modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        RadarPulse.PulseOverlay(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
