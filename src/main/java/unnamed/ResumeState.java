/*
 * A continuation that, on resume, stores the result, sets the top bit of label, and calls
 * delegate.run again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {
    public Object result;
    public final FlowRunner delegate;
    public int label;

    public ResumeState(FlowRunner flowRunner, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.delegate = flowRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing 0x80000000 sets only bit 31 and keeps the lower bits, so label 1 becomes
        // 0x80000001.
        this.label |= 0x80000000;
        return this.delegate.run(null, this);
    }
}
