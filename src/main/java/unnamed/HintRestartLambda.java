/*
 * The restart block of ComposeHelpers2.ShowContextHint: it keeps the hint source, the items and the
 * flag word so that the recompose scope can show the hint again with a composer supplied later. The
 * kind byte is the tag its one caller passes; it does not change what is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HintRestartLambda implements Function2 {
    public final HintSource hintSource;
    public final PackageItems packageItems;
    public final int changed;
    public final byte kind;

    public HintRestartLambda(HintSource hintSource, PackageItems packageItems, int changed, byte kind) {
        this.hintSource = hintSource;
        this.packageItems = packageItems;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        ComposeHelpers2.ShowContextHint(this.hintSource, this.packageItems, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
