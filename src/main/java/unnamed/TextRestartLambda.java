/*
 * A restart block that keeps one text argument and the change flags: the recompose scope calls
 * it to run the composable again by itself, with a composer supplied later. The variant byte
 * names the composable; 12, the only variant any file builds, is TrustCardsKt.sectionHeader.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRestartLambda implements Function2 {
    public final String text;
    public final int changed;
    public final byte variant;

    public TextRestartLambda(String text, int changed, byte variant) {
        this.text = text;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        TrustCardsKt.sectionHeader(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
