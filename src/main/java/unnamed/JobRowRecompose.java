/*
 * ImportJobsView.JobRow's restart block: draws the row again with the same arguments. No file held
 * it; written from that caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jaldafen.service.ImportJobs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Redraws one import job row when Compose restarts its scope: invoke calls ImportJobsView.JobRow
 * again with the job, time, overlay flag and two callbacks captured at construction. The captured
 * changed flags are ORed with 1 and passed through updateChangedFlags, and the Integer argument
 * goes unused. The fields never change, so each restart redraws with the arguments this object was
 * built with.
 */
public final class JobRowRecompose implements Function2<Composer, Integer, Unit> {
    private final ImportJobs.Job job;
    private final long nowSec;
    private final boolean withOverlay;
    private final Function0 repair;
    private final Function0 onLoseLookAt;
    private final int changed;

    public JobRowRecompose(ImportJobs.Job job, long nowSec, boolean withOverlay, Function0 repair, Function0 onLoseLookAt, int changed) {
        this.job = job;
        this.nowSec = nowSec;
        this.withOverlay = withOverlay;
        this.repair = repair;
        this.onLoseLookAt = onLoseLookAt;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ImportJobsView.JobRow(job, nowSec, withOverlay, repair, onLoseLookAt, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
