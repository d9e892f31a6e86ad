/*
 * The signer panel's "cancel" button (JaldaFenHelpers2.renderSignerConnect, kind 1): stops the
 * wait for the signer's answer, the job that SignInTask's sign-in request started, and drops the
 * request and the launch message, so the panel is back at its idle state with the connect button.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class CancelConnectAction implements Function0 {
    public final MutableState pendingJob;
    public final MutableState request;
    public final MutableState launchError;
    public final MutableState connectState;
    public final byte kind;

    public CancelConnectAction(MutableState pendingJob, MutableState request, MutableState launchError, MutableState connectState,
            byte kind) {
        this.pendingJob = pendingJob;
        this.request = request;
        this.launchError = launchError;
        this.connectState = connectState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Job job = (Job) this.pendingJob.getValue();
        if (job != null) {
            job.cancel(null);
        }
        this.pendingJob.setValue(null);
        this.request.setValue(null);
        this.launchError.setValue(null);
        this.connectState.setValue(SignInStatus.IDLE);
        return Unit.INSTANCE;
    }
}
