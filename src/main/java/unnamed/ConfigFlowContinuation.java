/*
 * Suspension frame for ConfigFlowSwitch.emit. It saves the resumed result, sets the top bit of
 * label, and calls emit again with itself so the emission can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigFlowContinuation extends ContinuationImpl {
    public final ConfigFlowSwitch flow;
    public int label;
    public Object result;

    public ConfigFlowContinuation(ConfigFlowSwitch configFlowSwitch, Continuation completion) {
        super(completion);
        this.flow = configFlowSwitch;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
