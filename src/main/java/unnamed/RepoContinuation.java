/*
 * Resumption state for ConfigFlowSwitch.emit. It saves the result, sets the sign bit of label, and
 * calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigFlowSwitch owner;

    public RepoContinuation(ConfigFlowSwitch configFlowSwitch, Continuation continuation) {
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
