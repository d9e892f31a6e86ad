/*
 * Continuation that records the value it is resumed with, sets the top bit of label, and passes
 * itself back to the StageResumer it was built with.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ContinuationImpl {
    public final StageResumer delegate;
    public Object result;
    public int label;

    public SuspendContinuation2(StageResumer stageResumer, Continuation coroutineContinuation2) {
        super(coroutineContinuation2);
        this.delegate = stageResumer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.collect(null, this);
    }
}
