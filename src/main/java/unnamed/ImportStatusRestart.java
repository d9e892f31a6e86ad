/*
 * ImportScreens.drawImportStatus's restart lambda: it draws the same again with the arguments of
 * the run that scheduled it and that run's changed mask with bit 0 forced. No file held it; it is
 * written from that caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImportStatusRestart implements Function2 {
    public final boolean done;
    public final boolean failed;
    public final ImportFailure failure;
    public final ReadyCounts readyCounts;
    public final boolean readOnly;
    public final Function0 onContinue;
    public final int changed;

    public ImportStatusRestart(boolean done, boolean failed, ImportFailure failure, ReadyCounts readyCounts, boolean readOnly, Function0 onContinue, int changed) {
        this.done = done;
        this.failed = failed;
        this.failure = failure;
        this.readyCounts = readyCounts;
        this.readOnly = readOnly;
        this.onContinue = onContinue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ImportScreens.drawImportStatus(this.done, this.failed, this.failure, this.readyCounts, this.readOnly, this.onContinue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
