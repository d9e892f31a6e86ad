/*
 * The restart block of ComposeUtils2.ChevronIcon: it keeps the composable's arguments (the flag
 * word included) so that the recompose scope can draw it again by itself, with a composer supplied
 * later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChevronLambda implements Function2 {
    public final int changed;

    public ChevronLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        ComposeUtils2.ChevronIcon(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
