/*
 * Resume point for ConfigFlowMapper.emit: it stores the delivered result and re-enters emit with
 * itself.
 */
package unnamed;

public final class ConfigStateContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final ConfigFlowMapper owner;

    public ConfigStateContinuation(ConfigFlowMapper owner, CoroutineContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so emit continues from its saved
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
