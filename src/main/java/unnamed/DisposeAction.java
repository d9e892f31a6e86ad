/*
 * The signer panel's dispose effect (JaldaFenHelpers2.renderSignerConnect, kind 8): when the panel
 * leaves the composition, the wait for the signer's answer that is still running (the job held in
 * pendingJob) is cancelled, so no sign-in completes behind a screen that is gone.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class DisposeAction implements Function1 {
    public final MutableState pendingJob;
    public final byte kind;

    public DisposeAction(MutableState pendingJob, byte kind) {
        this.pendingJob = pendingJob;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        final MutableState pendingJob = this.pendingJob;
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                Job job = (Job) pendingJob.getValue();
                if (job != null) {
                    job.cancel(null);
                }
            }
        };
    }
}
