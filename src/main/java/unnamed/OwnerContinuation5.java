/*
 * Saves the last result and sets the top bit of label. It then re-enters SettingsFlowSwitch.invoke
 * with itself as continuation and a null first argument.
 */
package unnamed;

public final class OwnerContinuation5 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final SettingsFlowSwitch owner;

    OwnerContinuation5(SettingsFlowSwitch owner, CoroutineContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
