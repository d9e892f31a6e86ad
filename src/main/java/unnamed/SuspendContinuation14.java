/*
 * Continuation for ConfigFlowSwitch.emit: it stores each resumed result, sets the top bit of
 * label, then passes itself back to emit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation14 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigFlowSwitch this$0;

    public SuspendContinuation14(ConfigFlowSwitch flowSwitch, Continuation continuation) {
        super(continuation);
        this.this$0 = flowSwitch;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
