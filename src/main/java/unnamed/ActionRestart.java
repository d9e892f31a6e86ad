/*
 * The restart block of JaldaFenHelpers2.renderPressableCard: it keeps the composable's arguments
 * (the flag word included) so that the recompose scope can draw it again by itself, with a
 * composer supplied later. The kind byte is the tag its one caller passes; it does not change what
 * is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionRestart implements Function2 {
    public final Function0 onClick;
    public final int changed;
    public final byte kind;

    public ActionRestart(Function0 onClick, int changed, byte kind) {
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        JaldaFenHelpers2.renderPressableCard(this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
