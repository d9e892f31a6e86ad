/*
 * The restart block of JaldaFenHelpers2.renderTipOverlay, the onboarding tip overlay: it keeps the
 * composable's arguments (the flag words included) so that the recompose scope can draw it again
 * by itself, with a composer supplied later. The kind byte tells the composable's four exits apart
 * (which return point stored the block); every kind draws it again the same way.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TipOverlayRestart implements Function2 {
    public final Function0 onFinish;
    public final Modifier modifier;
    public final String screen;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public TipOverlayRestart(Function0 onFinish, Modifier modifier, String screen, int changed, int defaults, byte kind) {
        this.onFinish = onFinish;
        this.modifier = modifier;
        this.screen = screen;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        JaldaFenHelpers2.renderTipOverlay(this.onFinish, this.modifier, this.screen, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
