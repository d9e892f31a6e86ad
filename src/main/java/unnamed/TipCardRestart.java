/*
 * The restart block of JaldaFenHelpers2.renderTipCard, the onboarding tip card: it keeps the
 * composable's arguments (the flag word included) so that the recompose scope can draw it again by
 * itself, with a composer supplied later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TipCardRestart implements Function2 {
    public final String progressLabel;
    public final TipStep step;
    public final TipAnchor anchor;
    public final boolean canGoBack;
    public final String nextLabel;
    public final Function0 onSkip;
    public final Function0 onBack;
    public final Function0 onNext;
    public final int changed;

    public TipCardRestart(String progressLabel, TipStep step, TipAnchor anchor, boolean canGoBack, String nextLabel, Function0 onSkip, Function0 onBack, Function0 onNext, int changed) {
        this.progressLabel = progressLabel;
        this.step = step;
        this.anchor = anchor;
        this.canGoBack = canGoBack;
        this.nextLabel = nextLabel;
        this.onSkip = onSkip;
        this.onBack = onBack;
        this.onNext = onNext;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        JaldaFenHelpers2.renderTipCard(this.progressLabel, this.step, this.anchor, this.canGoBack, this.nextLabel, this.onSkip, this.onBack, this.onNext, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
