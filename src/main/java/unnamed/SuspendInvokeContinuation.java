/*
 * Continuation for a suspending call on owner. When resumed, it stores the result, sets the sign
 * bit in label and calls owner.e again, passing itself as the continuation.
 */
package unnamed;

public final class SuspendInvokeContinuation extends ContinuationImpl2 {
    public final Modifier2 owner;
    public RelayClient relayClient;
    public SuspendLambda suspendLambda;
    public Object result;
    public int label;

    public SuspendInvokeContinuation(Modifier2 owner, CoroutineContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(null, null, this);
    }
}
