/*
 * The restart block of JaldaFenHelpers2.renderAuthSheet (a settings item's info button and its
 * dialog): it keeps the composable's arguments (the flag word included) so that the recompose
 * scope can draw it again by itself, with a composer supplied later. The kind byte is the tag its
 * one caller passes; it does not change what is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetRestart implements Function2 {
    public final ShapeSpec sheet;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public SheetRestart(ShapeSpec sheet, Modifier modifier, int changed, byte kind) {
        this.sheet = sheet;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        JaldaFenHelpers2.renderAuthSheet(this.sheet, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
