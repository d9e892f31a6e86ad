/*
 * Holds the suspended state of SettingsFlowSwitch.emit, which is the last resumed result and a
 * label. When resumed, it calls emit again with null and itself so that work can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsFlowSwitchContinuation extends ContinuationImpl {

    public SettingsFlowSwitchContinuation(SettingsFlowSwitch owner, Continuation completion) {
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
        return this.owner.emit(null, this);
    }
}
