/*
 * Resumption state for ConfigFlowSwitch.emit. It saves the result, sets the sign bit of label, and
 * calls emit again with a null value and itself.
 */
package unnamed;

public final class RepoContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final ConfigFlowSwitch owner;

    public RepoContinuation(ConfigFlowSwitch configFlowSwitch, CoroutineContinuation2 continuation) {
        this.owner = configFlowSwitch;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
