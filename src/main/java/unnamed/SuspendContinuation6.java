/*
 * Continuation frame for MuteListManager.fetchMuteList that keeps its label, result, pubkey and
 * holder between suspensions.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinuationImpl2 {
    public NostrService holder;
    public int label;
    public String pubkey;
    public Object result;

    public SuspendContinuation6(CoroutineContinuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, so fetchMuteList continues from the
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return MuteListManager.fetchMuteList(null, null, this);
    }
}
