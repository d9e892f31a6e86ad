/*
 * Continuation that resumes a suspended emit on its adapter; it stores the result and sets the
 * sign bit of label to mark the call as a resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final BlockListFilter adapter;

    public InvokeSuspendContinuation2(BlockListFilter modeFlowAdapter, Continuation coroutineContinuation2) {
        super(coroutineContinuation2);
        this.adapter = modeFlowAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.adapter.emit(null, this);
    }
}
