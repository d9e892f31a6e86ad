/*
 * ImportScreens.drawNumberedStep's restart lambda: it draws the same again with the arguments of
 * the run that scheduled it and that run's changed mask with bit 0 forced. No file held it; it is
 * written from that caller.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImportStepRestart implements Function2 {
    public final int stepNumber;
    public final String body;
    public final LayoutWeightElement spacerModifier;
    public final int changed;

    public ImportStepRestart(int stepNumber, String body, LayoutWeightElement spacerModifier, int changed) {
        this.stepNumber = stepNumber;
        this.body = body;
        this.spacerModifier = spacerModifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ImportScreens.drawNumberedStep(this.stepNumber, this.body, this.spacerModifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
