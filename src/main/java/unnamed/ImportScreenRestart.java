/*
 * ImportScreens.drawImportScreen's restart lambda: it draws the same again with the arguments of
 * the run that scheduled it and that run's changed mask with bit 0 forced. No file held it; it is
 * written from that caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImportScreenRestart implements Function2 {
    public final OnboardingViewModel vm;
    public final Function0 onEnterApp;
    public final int changed;

    public ImportScreenRestart(OnboardingViewModel vm, Function0 onEnterApp, int changed) {
        this.vm = vm;
        this.onEnterApp = onEnterApp;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ImportScreens.drawImportScreen(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.onEnterApp, composer, this.vm);
        return Unit.INSTANCE;
    }
}
