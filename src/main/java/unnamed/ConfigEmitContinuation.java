/*
 * Serves as the continuation for ConfigFlowSwitch.emit. When resumed, it stores the result, sets
 * the top bit of label and calls emit again with a null value and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigEmitContinuation extends ContinuationImpl {
    public int label;
    public final ConfigFlowSwitch owner;
    public Object result;

    public ConfigEmitContinuation(ConfigFlowSwitch configFlowSwitch, Continuation continuation) {
        super(continuation);
        this.owner = configFlowSwitch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
