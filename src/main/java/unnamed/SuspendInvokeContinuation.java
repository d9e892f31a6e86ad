/*
 * Continuation for a suspending call on its owner: either owner.e on a Modifier2, or
 * ConfigFlowSwitch.emit. When resumed, it stores the result, sets the sign bit in label and calls
 * the same function again, passing itself as the continuation.
 */
package unnamed;

public final class SuspendInvokeContinuation extends ContinuationImpl2 {
    public final Modifier2 owner;
    public final ConfigFlowSwitch configFlowSwitch;
    public RelayClient relayClient;
    public SuspendLambda suspendLambda;
    public Object result;
    public int label;

    public SuspendInvokeContinuation(Modifier2 owner, CoroutineContinuation2 completion) {
        super(completion);
        this.owner = owner;
        this.configFlowSwitch = null;
    }

    public SuspendInvokeContinuation(ConfigFlowSwitch configFlowSwitch, Continuation continuation) {
        super(continuation);
        this.owner = null;
        this.configFlowSwitch = configFlowSwitch;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption; the lower bits of label are unchanged.
        this.label |= Integer.MIN_VALUE;
        if (this.configFlowSwitch != null) {
            return this.configFlowSwitch.emit(null, this);
        }
        return this.owner.e(null, null, this);
    }
}
