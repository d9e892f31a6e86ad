/*
 * Continuation frame for SignerSession.fetchSignerResponse. invokeSuspend stores the resumed
 * result, sets the sign bit of resumeLabel, and calls fetchSignerResponse again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState extends ContinuationImpl {
    public String subtitle;
    public String title;
    public final SignerSession repository;
    public boolean loading;
    public int resumeLabel;
    public Object result;

    public SuspendResumeState(SignerSession signerSession, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.repository = signerSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this call as a resumption, while the lower bits keep the label.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.repository.fetchSignerResponse(null, false, this);
    }
}
