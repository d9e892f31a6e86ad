/*
 * ImportScreens.drawProgressDots's restart lambda: it draws the same again with the arguments of
 * the run that scheduled it and that run's changed mask with bit 0 forced. No file held it; it is
 * written from that caller. The kind byte is the caller's case number in the lambda group the
 * restart stood in; this class holds that one case.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressDotsRestart implements Function2 {
    public final int totalSteps;
    public final int currentStep;
    public final int changed;
    public final byte kind;

    public ProgressDotsRestart(int totalSteps, int currentStep, int changed, byte kind) {
        this.totalSteps = totalSteps;
        this.currentStep = currentStep;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ImportScreens.drawProgressDots(this.totalSteps, this.currentStep, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
