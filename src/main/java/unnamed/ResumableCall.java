/*
 * Saves the state of a suspended SignerSession.pollUntilResponse call. The fields keep its locals
 * alive while it is suspended, and invokeSuspend stores the result and calls the method again so
 * it can continue from that saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final SignerSession owner;
    public NostrConnectRequest stateHolder;
    public String key;
    public long offset;
    public int index;

    public ResumableCall(SignerSession signerSession, Continuation continuationImpl) {
        super(continuationImpl);
        owner = signerSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks this continuation as resumed. The null and 0 arguments passed
        // next are placeholders, because the values are read back from this object's fields.
        this.resumeState |= 0x80000000;
        return owner.pollUntilResponse(null, 0L, this);
    }
}
