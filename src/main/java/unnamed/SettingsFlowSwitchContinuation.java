/*
 * Holds the suspended state of SettingsFlowSwitch.invoke, which is the last resumed result and a
 * label. When resumed, it calls invoke again with null and itself so that work can continue.
 */
package unnamed;

public final class SettingsFlowSwitchContinuation extends ContinuationImpl2 {

    public SettingsFlowSwitchContinuation(SettingsFlowSwitch owner, CoroutineContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final SettingsFlowSwitch owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the owner resumes this continuation
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
