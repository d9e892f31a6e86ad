/*
 * Continuation frame for FlowRunner.a. Resuming stores the delivered value, sets the label's top
 * bit and calls a again with a null argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowRunnerResumeState extends ContinuationImpl {
    public Object value;
    public int label;
    public final FlowRunner this$0;

    public FlowRunnerResumeState(FlowRunner flowRunner, Continuation continuation) {
        super(continuation);
        this.this$0 = flowRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(null, this);
    }
}
