/*
 * Continuation frame for ReleaseTask.emit (a kotlinx FlowCollector's emit; the frame holds it as
 * one). It stores the resumed value, sets the sign bit of label, and passes itself back into emit
 * so the suspended call can resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector this$0;

    public ResumableContinuation(kotlinx.coroutines.flow.FlowCollector releaseTask, Continuation continuation) {
        super(continuation);
        this.this$0 = releaseTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
