/*
 * Resume state for a suspended ConfigFlowSwitch.emit call: when resumed, it stores the result and
 * calls emit again with itself.
 */
package unnamed;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConfigFlowSwitch configFlowSwitch;

    public SuspendInvokeContinuation(ConfigFlowSwitch configFlowSwitch, Continuation continuation) {
        super(continuation);
        this.configFlowSwitch = configFlowSwitch;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.configFlowSwitch.emit(null, this);
    }
}
