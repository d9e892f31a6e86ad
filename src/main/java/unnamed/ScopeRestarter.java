/*
 * The restart block of ComposeSections.drawSendPanel (the send panel): it keeps the modifier and
 * the flag word so that the recompose scope can draw the panel again with a composer supplied
 * later. The kind byte is the tag its one caller passes; it does not change what is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeRestarter implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public ScopeRestarter(Modifier modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        ComposeSections.drawSendPanel(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
