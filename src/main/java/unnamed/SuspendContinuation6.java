/*
 * Continuation frame for MuteListManager.fetchMuteList that keeps its label, result, pubkey and
 * holder between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
    public NostrService holder;
    public int label;
    public String pubkey;
    public Object result;

    public SuspendContinuation6(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, so fetchMuteList continues from the
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return MuteListManager.INSTANCE.fetchMuteList(null, null, this);
    }
}
