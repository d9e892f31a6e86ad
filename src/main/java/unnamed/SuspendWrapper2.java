/*
 * Continuation for FlowRunner.run. On resume it stores the value, sets the sign bit of label and
 * re-enters run with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowRunner this$0;

    public SuspendWrapper2(FlowRunner flowRunner, Continuation continuation) {
        super(continuation);
        this.this$0 = flowRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }
}
