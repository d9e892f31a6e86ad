/*
 * Saves the last result and sets the top bit of label. It then re-enters SettingsFlowSwitch.emit
 * with itself as continuation and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsFlowSwitch owner;

    OwnerContinuation5(SettingsFlowSwitch owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
