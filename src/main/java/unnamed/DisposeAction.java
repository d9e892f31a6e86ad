/*
 * The signer panel's dispose effect (JaldaFenHelpers2.renderSignerConnect, kind 8): when the panel
 * leaves the composition, the wait for the signer's answer that is still running (the job held in
 * pendingJob) is cancelled, so no sign-in completes behind a screen that is gone.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class DisposeAction implements Function1, DisposableEffectResult {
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

    // DispatchLambda switchId 8's dispose (FeedNoteScreenKt's lifecycle observer), kind 0: the
    // observer that it registered on the owner's lifecycle is removed. Written from that caller
    // (a reading).
    public LifecycleOwner owner;
    public LifecycleObserver observer;

    public DisposeAction(LifecycleOwner owner, LifecycleObserver observer, byte kind) {
        this.pendingJob = null;
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
