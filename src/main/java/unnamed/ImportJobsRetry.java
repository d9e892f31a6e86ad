/*
 * ImportJobsView.StillToBringSection's restart blocks (kind 0 where the section shows no job, 1 after
 * the section): draw the section again for the same view model. No file held it; written from
 * that caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImportJobsRetry implements Function2<Composer, Integer, Unit> {
    private final RelayServiceHolder holder;
    private final int changed;
    private final byte kind;

    public ImportJobsRetry(RelayServiceHolder holder, int changed, byte kind) {
        this.holder = holder;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Both kinds restart the same section.
        ImportJobsView.StillToBringSection(holder, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
