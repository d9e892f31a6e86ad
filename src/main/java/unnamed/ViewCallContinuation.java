/*
 * Continuation for SettingsFlowSwitch.emit: it stores the resumed value, sets the label's sign
 * bit, and re-enters emit with itself to resume its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsFlowSwitch owner;

    public ViewCallContinuation(SettingsFlowSwitch settingsFlowSwitch, Continuation continuation) {
        super(continuation);
        this.owner = settingsFlowSwitch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
